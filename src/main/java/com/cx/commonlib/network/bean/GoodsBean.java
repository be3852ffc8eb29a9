/*
 * Holds one goods line: the goods and attribute ids, the goods_attr text, an order_muns value and
 * a double order_price, all set and read through plain accessors.
 */
package com.cx.commonlib.network.bean;

public class GoodsBean {
	private String goods_id;
	private String attr_id;
	private String goods_attr;
	/**
	 * Kept as a String, not a number, so any arithmetic on it needs a parse first; for example "3"
	 * must become 3 before it is multiplied by order_price.
	 */
	private String order_muns;
	private double order_price;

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

	public String getGoods_attr() {
		return goods_attr;
	}

	public void setGoods_attr(String goods_attr) {
		this.goods_attr = goods_attr;
	}

	public String getOrder_muns() {
		return order_muns;
	}

	public void setOrder_muns(String order_muns) {
		this.order_muns = order_muns;
	}

	public double getOrder_price() {
		return order_price;
	}

	public void setOrder_price(double order_price) {
		this.order_price = order_price;
	}
}
