/*
 * Holds data as a list of id–name pairs, where id is an int that reads 0 when unset.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class UserTypeResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
