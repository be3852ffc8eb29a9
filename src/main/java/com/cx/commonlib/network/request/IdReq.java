/*
 * Request body holding one id, which the only constructor sets and setId can later replace.
 */
package com.cx.commonlib.network.request;

public class IdReq extends BaseRequest {
	private String id;

	public IdReq(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
