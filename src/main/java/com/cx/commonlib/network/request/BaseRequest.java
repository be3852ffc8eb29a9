/*
 * Common supertype for the request classes; it holds no fields and adds no behaviour.
 */
package com.cx.commonlib.network.request;

public class BaseRequest {
	public BaseRequest() {
	}

}
