/*
 * Response bean whose data is a list of payment entries, each with an alipay string and appid,
 * partnerid, prepayid, noncestr, timestamp and sign strings.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class PayResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String alipay;
		private String appid;
		private String partnerid;
		private String prepayid;
		private String noncestr;
		/**
		 * timestamp is a String, not a number, and is kept as received.
		 */
		private String timestamp;
		private String sign;

		public String getAlipay() {
			return alipay;
		}

		public String getAppid() {
			return appid;
		}

		public String getPartnerid() {
			return partnerid;
		}

		public String getPrepayid() {
			return prepayid;
		}

		public String getNoncestr() {
			return noncestr;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getSign() {
			return sign;
		}
	}
}
