/*
 * Holds a phone number and the smsstr value as strings, each with a plain getter and setter.
 */
package com.cx.commonlib.network.request;

public class RegisterReq extends BaseRequest {
	private String phone;
	private String smsstr;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSmsstr() {
		return smsstr;
	}

	public void setSmsstr(String smsstr) {
		this.smsstr = smsstr;
	}
}
