/*
 * Request body with order_mun, shop_id and user_id, all Strings that stay null until set.
 */
package com.cx.commonlib.network.request;

public class GoodsInfoReq extends BaseRequest {
	/**
	 * Named order_mun here, while GoodsBean and SubmitOrderReq use order_muns.
	 */
	private String order_mun;
	private String shop_id;
	private String user_id;

	public String getOrder_mun() {
		return order_mun;
	}

	public void setOrder_mun(String order_mun) {
		this.order_mun = order_mun;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
