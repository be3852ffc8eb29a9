/*
 * Pairs an int provider code with the user's id on that provider, both set and read through plain
 * accessors.
 */
package com.cx.commonlib.network.request;

public class ThirdpartyLoginReq extends BaseRequest {
	/**
	 * Stays 0, outside the listed codes, until setD_type is called.
	 */
	private int d_type;//1微信2qq3微博
	private String d_openid;//用户在第三方网站的id号

	public int getD_type() {
		return d_type;
	}

	/**
	 * 1微信2qq3微博
	 * @param d_type
	 */
	public void setD_type(int d_type) {
		this.d_type = d_type;
	}

	public String getD_openid() {
		return d_openid;
	}

	public void setD_openid(String d_openid) {
		this.d_openid = d_openid;
	}
}
