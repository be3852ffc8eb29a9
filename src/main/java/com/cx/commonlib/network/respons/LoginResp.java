/*
 * Response bean whose data is one object holding the userid and nickname strings and an int
 * user_type, which reads 0 when absent.
 */
package com.cx.commonlib.network.respons;

public class LoginResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String userid;
		private String nickname;
		private int user_type;

		public String getUserid() {
			return userid;
		}

		public String getNickname() {
			return nickname;
		}

		public int getUser_type() {
			return user_type;
		}
	}
}
