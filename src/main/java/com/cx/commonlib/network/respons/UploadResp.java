/*
 * Holds a single src string under data, null if never set.
 */
package com.cx.commonlib.network.respons;

public class UploadResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String src;

		public String getSrc() {
			return src;
		}
	}
}
