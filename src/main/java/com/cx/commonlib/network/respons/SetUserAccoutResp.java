/*
 * Holds one account under data: userid, nickname, headimgurl, company_id and user_type. All five
 * are strings, so the ids and user_type come back as text rather than numbers.
 */
package com.cx.commonlib.network.respons;

public class SetUserAccoutResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String userid;
		private String nickname;
		private String headimgurl;
		private String company_id;
		private String user_type;

		public String getUserid() {
			return userid;
		}

		public String getNickname() {
			return nickname;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getCompany_id() {
			return company_id;
		}

		public String getUser_type() {
			return user_type;
		}
	}
}
