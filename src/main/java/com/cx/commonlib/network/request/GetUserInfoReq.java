/*
 * Request body with a userid and a user_type, both Strings null until set; user_type is a String
 * here as in EditUserInfoReq.
 */
package com.cx.commonlib.network.request;

public class GetUserInfoReq extends BaseRequest {
	private String userid;
	private String user_type;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
}
