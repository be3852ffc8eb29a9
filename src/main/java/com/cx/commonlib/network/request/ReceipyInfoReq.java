/*
 * Request body carrying a single id String, null until set.
 */
package com.cx.commonlib.network.request;

public class ReceipyInfoReq extends BaseRequest {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
