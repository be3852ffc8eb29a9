/*
 * Request body with orderid, order_mun, shopid, start and comment, all Strings that stay null
 * until set and are stored without checks.
 */
package com.cx.commonlib.network.request;

public class GoodsOrderCommentReq extends BaseRequest {
	private String orderid;
	private String order_mun;
	private String shopid;
	/**
	 * A String, so a numeric value must be turned into text before it is set; for example 5
	 * becomes "5".
	 */
	private String start;
	private String comment;

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getOrder_mun() {
		return order_mun;
	}

	public void setOrder_mun(String order_mun) {
		this.order_mun = order_mun;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
