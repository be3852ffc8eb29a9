/*
 * Request body with type, areaid and userid Strings, plus an int page that reads 0 until set.
 */
package com.cx.commonlib.network.request;

public class PostListReq extends BaseRequest {
	private String type;
	/**
	 * An int here, unlike the String page in ROQGoodsReq.
	 */
	private int page;
	private String areaid;
	private String userid;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
