/*
 * Request bean pairing a phone number string with an int type.
 */
package com.cx.commonlib.network.request;

public class ValidateCodeReq extends BaseRequest {
	private String phone;
	/**
	 * Primitive int, so an unset type reads as 0 rather than null.
	 */
	private int type;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
