/*
 * Holds a single string, ordermun, under data; getData() returns null if data was never set.
 */
package com.cx.commonlib.network.respons;

public class SubmitOrderResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String ordermun;

		public String getOrdermun() {
			return ordermun;
		}
	}
}
