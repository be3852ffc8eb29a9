/*
 * Holds one address: its id, owner userid, contact aname and aphone, province, city, county,
 * street address and an int state, each set and read through plain accessors. All its own fields
 * are Strings or an int, which Java serialization handles directly.
 */
package com.cx.commonlib.network.bean;

import com.cx.commonlib.network.request.BaseRequest;

import java.io.Serializable;

/**
 * A delivery address: the request body of the address add/edit calls, and passed between
 * screens as an Intent extra. state: 1 normal, 2 default.
 */
public class ReceivingAddressBean extends BaseRequest implements Serializable {
	private String id;
	private String userid;
	private String aname;
	private String aphone;
	private String province;
	private String city;
	private String county;
	private String address;
	/**
	 * Reads 0 until set, which is neither of the two documented values, so a new address must have
	 * its state set before it is sent.
	 */
	private int state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public String getAphone() {
		return aphone;
	}

	public void setAphone(String aphone) {
		this.aphone = aphone;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
