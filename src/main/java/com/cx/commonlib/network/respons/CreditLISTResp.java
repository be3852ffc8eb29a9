/*
 * Response bean whose data is a list of entries with just logo, companyName and credit_value, a
 * smaller set than the entries of CheckCreditListResp.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CreditLISTResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String logo;
		private String companyName;
		private String credit_value;

		public String getLogo() {
			return logo;
		}

		public String getCompanyName() {
			return companyName;
		}

		public String getCredit_value() {
			return credit_value;
		}
	}
}
