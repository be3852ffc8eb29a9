/*
 * Response bean whose data is directly a list of entries, each holding only an imgs string.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class BanerResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String imgs;

		public String getImgs() {
			return imgs;
		}
	}
}
