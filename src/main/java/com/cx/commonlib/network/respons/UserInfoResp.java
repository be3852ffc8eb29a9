/*
 * Holds one user under data: id, nickname, headimgurl, credit_value and total. All five are
 * strings, so credit_value and total need parsing before any arithmetic.
 */
package com.cx.commonlib.network.respons;

public class UserInfoResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String nickname;
		private String headimgurl;
		private String credit_value;
		private String total;

		public String getId() {
			return id;
		}

		public String getNickname() {
			return nickname;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getCredit_value() {
			return credit_value;
		}

		public String getTotal() {
			return total;
		}
	}
}
