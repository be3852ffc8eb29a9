/*
 * Request body holding only an int page, written through setPage and 0 until then.
 */
package com.cx.commonlib.network.request;

public class PagingReq extends BaseRequest {
	private int page;

	public void setPage(int page) {
		this.page = page;
	}
}
