/*
 * Response bean whose data wraps a list of entries, reached as getData().getData(), each with its
 * own id, a company_id, a company name, logo, addtime and credit_value.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class MakeResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private List<DataBean> data;

		public List<DataBean> getData() {
			return data;
		}

		public static class DataBean {
			private String id;
			/**
			 * company_id is a String here, while CheckCreditListResp holds it as an int.
			 */
			private String company_id;
			private String company_name;
			private String logo;
			private String addtime;
			private String credit_value;

			public String getId() {
				return id;
			}

			public String getCompany_id() {
				return company_id;
			}

			public String getCompany_name() {
				return company_name;
			}

			public String getLogo() {
				return logo;
			}

			public String getAddtime() {
				return addtime;
			}

			public String getCredit_value() {
				return credit_value;
			}
		}
	}
}
