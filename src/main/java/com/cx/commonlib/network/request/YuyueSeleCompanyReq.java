/*
 * Request bean carrying a companyid and an orderid as strings, each set independently; either
 * stays null if its setter is never called.
 */
package com.cx.commonlib.network.request;

public class YuyueSeleCompanyReq extends BaseRequest {
	private String companyid;
	private String orderid;

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
}
