/*
 * Request body naming a userid, a shopid and a goodsid, all Strings null until set; it adds
 * nothing beyond its accessors.
 */
package com.cx.commonlib.network.request;

public class PurchaseReq extends BaseRequest {
	private String userid;
	private String shopid;
	private String goodsid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
}
