/*
 * Bundles an area id, a credit value, a page and the lantatl value as strings, each with a plain
 * getter and setter. Fields left unset stay null.
 */
package com.cx.commonlib.network.request;

public class CompanyListReq extends BaseRequest {
	private String area_id;//城市
	private String credit_value;//风格
	/**
	 * The page number is held as text here, while DesignerListReq holds its page as an int.
	 */
	private String page;//第几页
	private String lantatl;


	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getLantatl() {
		return lantatl;
	}

	public void setLantatl(String lantatl) {
		this.lantatl = lantatl;
	}

	public String getCredit_value() {
		return credit_value;
	}

	public void setCredit_value(String credit_value) {
		this.credit_value = credit_value;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
}
