/*
 * Holds search text and a page number, both as strings, each exposed through a plain getter and
 * setter.
 */
package com.cx.commonlib.network.request;

public class SearchReq extends BaseRequest {
	private String searchtext;
	private String page;
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getSearchtext() {
		return searchtext;
	}
	public void setSearchtext(String searchtext) {
		this.searchtext = searchtext;
	}
}
