/*
 * Three setters take ints and store their decimal text, while ids is stored as given; no getters
 * exist.
 */
package com.cx.commonlib.network.request;

public class ModifyShoppingCartInfoReq extends BaseRequest {
	private String id;//设计ID
	private String isfag;//选中状态
	private String order_muns;//产品编号
	private String ids;//多个，分割

	public void setOrder_muns(int order_muns) {
		// For example, 42 is stored as "42".
		this.order_muns = order_muns + "";
	}

	public void setId(int id) {
		this.id = id + "";
	}

	public void setIsfag(int isfag) {
		this.isfag = isfag + "";
	}

	public void setIds(String ids) {
		this.ids = ids;
	}
}
