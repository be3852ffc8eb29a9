/*
 * Request body with a phone, an smsstr, a password and a password_confirm, all Strings null until
 * set. Nothing here compares password with password_confirm, so the class holds any two values.
 */
package com.cx.commonlib.network.request;

public class SetPassReq extends BaseRequest {
	private String phone;
	private String smsstr;
	private String password;
	private String password_confirm;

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword_confirm() {
		return password_confirm;
	}

	public void setPassword_confirm(String password_confirm) {
		this.password_confirm = password_confirm;
	}
}
