/*
 * Response bean whose data is a list of credit records, each with an id, logo, username and the
 * credit_value, complaint, irregularities and praise_rate figures.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CreditInfoResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String logo;
		private String username;
		/**
		 * These figures are strings, so comparing or summing them requires parsing first.
		 */
		private String credit_value;
		private String complaint;
		private String irregularities;
		private String praise_rate;

		public String getId() {
			return id;
		}

		public String getLogo() {
			return logo;
		}

		public String getUsername() {
			return username;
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
	}
}
