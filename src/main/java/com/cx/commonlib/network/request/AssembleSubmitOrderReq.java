/*
 * Request body of five String fields: addr_id, goods_attr, id, order_muns and user_id, each null
 * until set and stored as given.
 */
package com.cx.commonlib.network.request;

public class AssembleSubmitOrderReq extends BaseRequest {
	private String addr_id;
	private String goods_attr;
	private String id;
	/**
	 * A String here, as in GoodsBean and SubmitOrderReq, so values copied between them need no
	 * conversion.
	 */
	private String order_muns;
	private String user_id;

	public String getAddr_id() {
		return addr_id;
	}

	public void setAddr_id(String addr_id) {
		this.addr_id = addr_id;
	}

	public String getGoods_attr() {
		return goods_attr;
	}

	public void setGoods_attr(String goods_attr) {
		this.goods_attr = goods_attr;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrder_muns() {
		return order_muns;
	}

	public void setOrder_muns(String order_muns) {
		this.order_muns = order_muns;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
