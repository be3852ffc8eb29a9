/*
 * Response bean whose data is a list of profile entries with nickname, headimgurl, birthday and
 * remark strings and an int sex.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class GetUserInfoResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String nickname;
		private String headimgurl;
		private String birthday;
		private String remark;
		/**
		 * An int, so an absent value reads as 0.
		 */
		private int sex;

		public String getNickname() {
			return nickname;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getBirthday() {
			return birthday;
		}

		public String getRemark() {
			return remark;
		}

		public int getSex() {
			return sex;
		}
	}
}
