/*
 * Holds three string fields, a type, a text name and a page, each set and read through plain
 * accessors; unset fields stay null and the page is kept as text.
 */
package com.cx.commonlib.network.request;

public class CheckCreditReq extends BaseRequest {
	private String type;
	private String textname;
	private String page;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTextname() {
		return textname;
	}

	public void setTextname(String textname) {
		this.textname = textname;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
}
