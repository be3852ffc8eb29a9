/*
 * Request body with page and area_id, both Strings, so a page number must be given as text, such
 * as "1".
 */
package com.cx.commonlib.network.request;

public class ROQGoodsReq extends BaseRequest {
	private String page;
	private String area_id;

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
}
