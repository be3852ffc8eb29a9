/*
 * Carries an order_mun string and an int payment type, read and written through plain accessors.
 */
package com.cx.commonlib.network.request;

public class PayReq extends BaseRequest {
	private String order_mun;
	/**
	 * Stays 0, which is none of the listed codes, until setPaytype is called.
	 */
	private int paytype;//   1支付宝2微信3银联

	public String getOrder_mun() {
		return order_mun;
	}

	public void setOrder_mun(String order_mun) {
		this.order_mun = order_mun;
	}

	public int getPaytype() {
		return paytype;
	}

	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}
}
