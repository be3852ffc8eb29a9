/*
 * Holds data as an unpaged list of entries that each carry only a url string.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class RenovationResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String url;

		public String getUrl() {
			return url;
		}
	}
}
