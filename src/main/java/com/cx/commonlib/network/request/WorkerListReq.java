/*
 * Request bean pairing a gongzhong string with a page number.
 */
package com.cx.commonlib.network.request;

public class WorkerListReq extends BaseRequest {
	private String gongzhong;
	/**
	 * An int, unlike the String page in TypePageReq, so it reads 0 until set.
	 */
	private int page;

	public String getGongzhong() {
		return gongzhong;
	}

	public void setGongzhong(String gongzhong) {
		this.gongzhong = gongzhong;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
