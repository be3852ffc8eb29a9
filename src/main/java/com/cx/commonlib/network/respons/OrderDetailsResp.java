/*
 * Response bean whose data is one object with a person's nickname, headimgurl, distributionids,
 * address, phone, weixing, and lat and lng coordinates.
 */
package com.cx.commonlib.network.respons;

public class OrderDetailsResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String nickname;
		private String headimgurl;
		private String distributionids;
		private String addr;
		private String phone;
		private String weixing;
		/**
		 * lat and lng arrive as strings and need parsing before use as numbers.
		 */
		private String lat;
		private String lng;

		public String getNickname() {
			return nickname;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getDistributionids() {
			return distributionids;
		}

		public String getAddr() {
			return addr;
		}

		public String getPhone() {
			return phone;
		}

		public String getWeixing() {
			return weixing;
		}

		public String getLat() {
			return lat;
		}

		public String getLng() {
			return lng;
		}
	}
}
