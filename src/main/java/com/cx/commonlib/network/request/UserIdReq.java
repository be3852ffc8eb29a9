/*
 * Request bean holding a single string userid on top of BaseRequest.
 */
package com.cx.commonlib.network.request;

public class UserIdReq extends BaseRequest {
	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
