/*
 * Holds a single record under data: a username, phone and weixing, and an address split into
 * province, city and county. All six are strings returned as stored, so any of them may be null.
 */
package com.cx.commonlib.network.respons;

public class ReceipyInfoResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String username;
		private String phone;
		private String weixing;
		private String province;
		private String city;
		private String county;

		public String getUsername() {
			return username;
		}

		public String getPhone() {
			return phone;
		}

		public String getWeixing() {
			return weixing;
		}

		public String getProvince() {
			return province;
		}

		public String getCity() {
			return city;
		}

		public String getCounty() {
			return county;
		}
	}
}
