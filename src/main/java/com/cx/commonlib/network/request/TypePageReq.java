/*
 * Request bean holding a type and a page number, both kept as strings, through plain getters and
 * setters.
 */
package com.cx.commonlib.network.request;

public class TypePageReq extends BaseRequest {
	private String type;
	private String page;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
}
