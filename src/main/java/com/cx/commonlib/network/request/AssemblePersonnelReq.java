/*
 * Request body with goods_attr, id and userid, each a String that stays null until set; it adds no
 * logic beyond its accessors.
 */
package com.cx.commonlib.network.request;

public class AssemblePersonnelReq extends BaseRequest {
	private String goods_attr;
	private String id;
	private String userid;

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

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
