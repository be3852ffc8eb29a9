/*
 * Request body with a url and a userid, both Strings left null until their setters are called.
 */
package com.cx.commonlib.network.request;

public class AddRenovationImgReq extends BaseRequest {
	private String url;
	private String userid;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
