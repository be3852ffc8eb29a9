/*
 * Holds openid directly on the response rather than under a data object.
 */
package com.cx.commonlib.network.respons;

public class WXOpenidResp extends BaseRespons {
	private String openid;

	public String getOpenid() {
		return openid;
	}
}
