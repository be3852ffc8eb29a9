/*
 * Holds a user id and the yid value as strings, each with a plain getter and setter.
 */
package com.cx.commonlib.network.request;

public class OrderTakingReq extends BaseRequest {
	private String user_id;
	private String yid;

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
