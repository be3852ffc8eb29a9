/*
 * Request body naming an item by id together with a userid, plus an int page that reads 0 unless
 * set.
 */
package com.cx.commonlib.network.request;

public class AllCommetReq extends BaseRequest {
	private String id;
	private int page;
	private String userid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
