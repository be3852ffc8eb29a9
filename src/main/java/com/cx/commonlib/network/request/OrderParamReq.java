/*
 * Request body with an int page and three Strings, status, pay_state and userid; toString prints
 * all four.
 */
package com.cx.commonlib.network.request;

public class OrderParamReq extends BaseRequest {
	private int page;
	private String status;
	private String pay_state;
	private String userid;

	@Override
	public String toString() {
		// Prints page bare, as an int, and the three String fields in single quotes. For example,
		// page 2 with the rest null gives OrderParamReq{page=2, status='null', pay_state='null',
		// userid='null'}.
		return "OrderParamReq{" +
				"page=" + page +
				", status='" + status + '\'' +
				", pay_state='" + pay_state + '\'' +
				", userid='" + userid + '\'' +
				'}';
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPay_state() {
		return pay_state;
	}

	public void setPay_state(String pay_state) {
		this.pay_state = pay_state;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
