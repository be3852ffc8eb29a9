/*
 * Response bean whose data wraps a list of company entries, reached as getData().getData(), with
 * no paging fields.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CheckCreditListResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private List<DataBean> data;

		public List<DataBean> getData() {
			return data;
		}

		/**
		 * One company: logo, companyName and the credit_value, complaint, irregularities and
		 * praise_rate figures, all kept as strings, plus an int company_id.
		 */
		public static class DataBean {
			private String logo;
			private String companyName;
			private String credit_value;
			private String complaint;
			private String irregularities;
			private String praise_rate;
			/**
			 * The only numeric field; it reads 0 when absent.
			 */
			private int company_id;

			public String getLogo() {
				return logo;
			}

			public String getCompanyName() {
				return companyName;
			}

			public String getCredit_value() {
				return credit_value;
			}

			public String getComplaint() {
				return complaint;
			}

			public String getIrregularities() {
				return irregularities;
			}

			public String getPraise_rate() {
				return praise_rate;
			}

			public int getCompany_id() {
				return company_id;
			}
		}
	}
}
