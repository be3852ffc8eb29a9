/*
 * Request bean carrying a user id, phone, address and address code, all as strings set one by one
 * through setters.
 */
package com.cx.commonlib.network.request;

public class UsJionReq extends BaseRequest {
	private String userid;
	private String phone;
	private String addr;
	/**
	 * Unset fields stay null; nothing here checks that all four were filled before the request is
	 * used.
	 */
	private String addr_code;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getAddr_code() {
		return addr_code;
	}

	public void setAddr_code(String addr_code) {
		this.addr_code = addr_code;
	}
}
