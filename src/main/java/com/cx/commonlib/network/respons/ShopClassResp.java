/*
 * Holds data as a list of classes, each with an int id, a name and a type_path string, returned
 * unchanged.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ShopClassResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private int id;
		private String name;
		private String type_path;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getType_path() {
			return type_path;
		}
	}
}
