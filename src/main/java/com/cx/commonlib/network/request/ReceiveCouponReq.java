/*
 * Request body pairing a user_id with a coupon_id, both Strings that stay null until their setters
 * run.
 */
package com.cx.commonlib.network.request;

public class ReceiveCouponReq extends BaseRequest {
	private String user_id;
	private String coupon_id;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}
}
