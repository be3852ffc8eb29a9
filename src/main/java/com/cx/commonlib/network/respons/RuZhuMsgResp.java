/*
 * Holds data as a list of companies, each with an int id that reads 0 if unset, a company_name and
 * a logo string.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class RuZhuMsgResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private int id;
		private String company_name;
		private String logo;

		public int getId() {
			return id;
		}

		public String getCompany_name() {
			return company_name;
		}

		public String getLogo() {
			return logo;
		}
	}
}
