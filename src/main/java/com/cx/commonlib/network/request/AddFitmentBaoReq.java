/*
 * Request body carrying an img value, a phone and the user's user_id and user_name. All four are
 * Strings that stay null until set, and it adds nothing beyond its accessors.
 */
package com.cx.commonlib.network.request;

public class AddFitmentBaoReq extends BaseRequest {
	private String img;
	private String phone;
	private String user_id;
	private String user_name;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
