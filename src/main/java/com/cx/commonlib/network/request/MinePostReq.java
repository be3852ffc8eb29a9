/*
 * Request body pairing a userid with an int page, which reads 0 until setPage is called.
 */
package com.cx.commonlib.network.request;

public class MinePostReq extends BaseRequest {
	private String userid;
	private int page;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
