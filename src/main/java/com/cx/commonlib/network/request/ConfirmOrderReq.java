/*
 * Pairs a shop id with the order_mun string through getters and setters, and prints both in
 * toString; each stays null until set.
 */
package com.cx.commonlib.network.request;

public class ConfirmOrderReq extends BaseRequest {
	private String shopid;
	private String order_mun;

	@Override
	public String toString() {
		return "ConfirmOrderReq{" +
				"shopid='" + shopid + '\'' +
				", order_mun='" + order_mun + '\'' +
				'}';
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getOrder_mun() {
		return order_mun;
	}

	public void setOrder_mun(String order_mun) {
		this.order_mun = order_mun;
	}
}
