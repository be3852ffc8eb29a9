/*
 * Holds data as an unpaged list of entries that each carry only a title.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class TopNewsResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String title;

		public String getTitle() {
			return title;
		}
	}
}
