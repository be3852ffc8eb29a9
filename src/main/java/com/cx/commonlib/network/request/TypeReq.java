/*
 * Request bean holding one string type value on top of BaseRequest.
 */
package com.cx.commonlib.network.request;

public class TypeReq extends BaseRequest {
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
