/*
 * Request body with a userid, a name, a phone and a type, plus province, city and county, each
 * beside its own _code field; all ten are Strings, null until set. toString renders all ten in
 * declaration order.
 */
package com.cx.commonlib.network.request;

public class FreeDesignReq extends BaseRequest {
	private String userid;
	private String name;
	private String phone;
	private String province;
	private String city;
	private String county;
	/**
	 * Setting province does not touch province_code, or the reverse; each pair stays in step only
	 * if the caller sets both.
	 */
	private String province_code;
	private String city_code;
	private String county_code;
	private String type;

	@Override
	public String toString() {
		// Each value appears in single quotes and a null one prints as 'null'. For instance, name
		// "abc" and type "1" with the rest null give FreeDesignReq{userid='null', name='abc', ...,
		// type='1'}.
		return "FreeDesignReq{" +
				"userid='" + userid + '\'' +
				", name='" + name + '\'' +
				", phone='" + phone + '\'' +
				", province='" + province + '\'' +
				", city='" + city + '\'' +
				", county='" + county + '\'' +
				", province_code='" + province_code + '\'' +
				", city_code='" + city_code + '\'' +
				", county_code='" + county_code + '\'' +
				", type='" + type + '\'' +
				'}';
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getProvince_code() {
		return province_code;
	}

	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public String getCounty_code() {
		return county_code;
	}

	public void setCounty_code(String county_code) {
		this.county_code = county_code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
