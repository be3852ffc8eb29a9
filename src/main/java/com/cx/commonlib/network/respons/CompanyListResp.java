/*
 * Response bean for a paged company list: DataBeanX carries current_page, last_page and the
 * entries, and each entry nests a CompanyidBean holding the id, the two counts and the service
 * list. A company's id is therefore reached as getData().getData().get(i).getCompanyid().getId(),
 * not from the entry itself.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CompanyListResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private int current_page;
		private int last_page;
		private List<DataBean> data;

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public List<DataBean> getData() {
			return data;
		}

		public static class DataBean {
			/**
			 * A nested object rather than a plain id string; it stays null if never filled, so
			 * getCompanyid() needs a check before its members are read.
			 */
			private CompanyidBean companyid;
			private String credit_value;
			private String lantatl;
			private String logo;
			private String nickname;

			public CompanyidBean getCompanyid() {
				return companyid;
			}

			public String getCredit_value() {
				return credit_value;
			}

			public String getLantatl() {
				return lantatl;
			}

			public String getLogo() {
				return logo;
			}

			public String getNickname() {
				return nickname;
			}

			public static class CompanyidBean {
				private String id;
				private String casescount;
				private String gongdicount;
				private List<String> service;

				public String getCasescount() {
					return casescount;
				}

				public String getGongdicount() {
					return gongdicount;
				}

				public List<String> getService() {
					return service;
				}

				/** The company's id, which its page's URL takes. */
				public String getId() {
					return id;
				}
			}
		}
	}
}
