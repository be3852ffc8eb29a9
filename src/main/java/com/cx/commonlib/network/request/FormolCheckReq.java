/*
 * Request body with userid, username, phone, atime and addr, all Strings that stay null until set.
 */
package com.cx.commonlib.network.request;

public class FormolCheckReq extends BaseRequest {
	private String userid;
	private String username;
	private String phone;
	/**
	 * A String here, unlike the long atime in CouponBean, so it carries whatever text format the
	 * caller supplies.
	 */
	private String atime;
	private String addr;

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

	public String getAtime() {
		return atime;
	}

	public void setAtime(String atime) {
		this.atime = atime;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}
}
