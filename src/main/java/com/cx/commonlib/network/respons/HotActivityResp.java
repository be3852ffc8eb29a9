/*
 * Response bean whose data is a flat list of entries, each with id, aname and imgs strings, read
 * through getters only.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class HotActivityResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String aname;
		private String imgs;

		public String getId() {
			return id;
		}

		public String getAname() {
			return aname;
		}

		public String getImgs() {
			return imgs;
		}
	}
}
