/*
 * Holds a credit value and majid as strings and the page as an int, which is 0 until setPage is
 * called.
 */
package com.cx.commonlib.network.request;

public class DesignerListReq extends BaseRequest {
	private String credit_value;
	private int page;
	private String majid;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getMajid() {
		return majid;
	}

	public void setMajid(String majid) {
		this.majid = majid;
	}

	public String getCredit_value() {
		return credit_value;
	}

	public void setCredit_value(String credit_value) {
		this.credit_value = credit_value;
	}
}
