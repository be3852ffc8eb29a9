/*
 * Response bean whose data is a flat list of id and name string pairs, with getters only.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CityListResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String name;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
