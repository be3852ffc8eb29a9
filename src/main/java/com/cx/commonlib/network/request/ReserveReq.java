/*
 * Request body of nineteen fields: contact details, the type with type_id, number, group_id and
 * distributionids, the area as an id plus a name at each of three levels, and addr, xiaoqu_name,
 * size and remark. The ints default to 0 and the Strings to null, and no setter checks its input.
 */
package com.cx.commonlib.network.request;

/**
 * Reservation request. type: 2 designer, 5 tender, 6 worker; province, city and county are area ids.
 */
public class ReserveReq extends BaseRequest {
	private String userid;
	private String username;
	private String phone;
	private String weixing;
	/**
	 * Reads 0 until set, which is none of the three documented values 2, 5 and 6.
	 */
	private int type;
	private String type_id;
	/**
	 * A String, so leading zeros or other text survive exactly as given.
	 */
	private String number;
	private String group_id;
	private String distributionids;
	/**
	 * Each area level is an int id beside a separate _name String. setProvince does not change
	 * province_name, so the caller keeps each pair in step, and an unset id reads 0.
	 */
	private int province;
	private String province_name;
	private int city;
	private String city_name;
	private int county;
	private String county_name;
	private String addr;
	private String xiaoqu_name;
	/**
	 * A String, so a figure such as 90 is passed as "90" and is never checked as a number.
	 */
	private String size;
	private String remark;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWeixing() {
		return weixing;
	}

	public void setWeixing(String weixing) {
		this.weixing = weixing;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getDistributionids() {
		return distributionids;
	}

	public void setDistributionids(String distributionids) {
		this.distributionids = distributionids;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public int getCounty() {
		return county;
	}

	public void setCounty(int county) {
		this.county = county;
	}

	public String getCounty_name() {
		return county_name;
	}

	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getXiaoqu_name() {
		return xiaoqu_name;
	}

	public void setXiaoqu_name(String xiaoqu_name) {
		this.xiaoqu_name = xiaoqu_name;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
