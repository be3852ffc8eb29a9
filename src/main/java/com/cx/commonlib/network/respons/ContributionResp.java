/*
 * Response bean whose data is a list of people, each with an id, nickname and headimgurl string,
 * all read through getters only.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ContributionResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String nickname;
		private String headimgurl;

		public String getId() {
			return id;
		}

		public String getNickname() {
			return nickname;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}
	}
}
