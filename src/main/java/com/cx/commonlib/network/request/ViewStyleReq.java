/*
 * Carries a page, a style id, the huxing_id value and a user id, all as strings, through plain
 * getters and setters.
 */
package com.cx.commonlib.network.request;

public class ViewStyleReq extends BaseRequest {
	private String page;
	private String style_id;
	private String huxing_id;
	private String userid;

	/**
	 * Prints every field in single quotes; a field that was never set shows as 'null', because
	 * string concatenation turns a null reference into that text.
	 */
	@Override
	public String toString() {
		return "ViewStyleReq{" +
				"page='" + page + '\'' +
				", style_id='" + style_id + '\'' +
				", huxing_id='" + huxing_id + '\'' +
				", userid='" + userid + '\'' +
				'}';
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getStyle_id() {
		return style_id;
	}

	public void setStyle_id(String style_id) {
		this.style_id = style_id;
	}

	public String getHuxing_id() {
		return huxing_id;
	}

	public void setHuxing_id(String huxing_id) {
		this.huxing_id = huxing_id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
