/*
 * Request body with a user_id and a status, both Strings, so a status such as 1 is set as the text
 * "1".
 */
package com.cx.commonlib.network.request;

public class MyReceipyReq extends BaseRequest {
	private String user_id;
	private String status;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
