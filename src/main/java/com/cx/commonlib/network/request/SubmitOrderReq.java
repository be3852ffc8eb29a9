/*
 * Request body of eight String fields: addr_id, user_id, coupon_id, reduction_id, goods_id,
 * attr_id, order_muns and shop_id. Each stays null until set and is stored without checks.
 */
package com.cx.commonlib.network.request;

public class SubmitOrderReq extends BaseRequest {
	private String addr_id;
	private String user_id;
	/**
	 * coupon_id and reduction_id are independent Strings, and either may stay null, since nothing
	 * here requires a value.
	 */
	private String coupon_id;
	private String reduction_id;
	private String goods_id;
	private String attr_id;
	/**
	 * Text, as in GoodsBean, so a GoodsBean's goods_id, attr_id and order_muns values copy over
	 * without conversion.
	 */
	private String order_muns;
	private String shop_id;

	public String getAddr_id() {
		return addr_id;
	}

	public void setAddr_id(String addr_id) {
		this.addr_id = addr_id;
	}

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

	public String getReduction_id() {
		return reduction_id;
	}

	public void setReduction_id(String reduction_id) {
		this.reduction_id = reduction_id;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getAttr_id() {
		return attr_id;
	}

	public void setAttr_id(String attr_id) {
		this.attr_id = attr_id;
	}

	public String getOrder_muns() {
		return order_muns;
	}

	public void setOrder_muns(String order_muns) {
		this.order_muns = order_muns;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
}
