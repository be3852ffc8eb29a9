/*
 * Request body with a phone and a password, both Strings null until set, with no checks in the
 * accessors.
 */
package com.cx.commonlib.network.request;

public class LoginReq extends BaseRequest {
	private String phone;
	private String password;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
