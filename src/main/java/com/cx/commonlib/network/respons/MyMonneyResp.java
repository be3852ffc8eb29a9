/*
 * Response bean whose data is one object carrying a balance, kept as a string.
 */
package com.cx.commonlib.network.respons;

public class MyMonneyResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String balance;

		public String getBalance() {
			return balance;
		}
	}
}
