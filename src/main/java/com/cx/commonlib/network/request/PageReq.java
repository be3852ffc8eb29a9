/*
 * Request body with an int page, which reads 0 until set, and a searchtext String, which stays
 * null until set.
 */
package com.cx.commonlib.network.request;

public class PageReq extends BaseRequest {
	private int page;
	private String searchtext;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getSearchtext() {
		return searchtext;
	}

	public void setSearchtext(String searchtext) {
		this.searchtext = searchtext;
	}
}
