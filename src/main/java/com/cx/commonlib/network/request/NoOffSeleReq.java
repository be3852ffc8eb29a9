/*
 * Request body with userid, company_id and status, all Strings null until set; status is a String
 * here, as in MyReceipyReq and OrderParamReq.
 */
package com.cx.commonlib.network.request;

public class NoOffSeleReq extends BaseRequest {
	private String userid;
	private String company_id;
	private String status;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
