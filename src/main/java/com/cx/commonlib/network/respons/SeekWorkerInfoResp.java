/*
 * Holds data as a list of records with id, addtime, username, addr, size and huxing, all strings.
 * ZhaobiaoResp has the same shape except that its id is an int.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class SeekWorkerInfoResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String addtime;
		private String username;
		private String addr;
		private String size;
		private String huxing;

		public String getId() {
			return id;
		}

		public String getAddtime() {
			return addtime;
		}

		public String getUsername() {
			return username;
		}

		public String getAddr() {
			return addr;
		}

		public String getSize() {
			return size;
		}

		public String getHuxing() {
			return huxing;
		}
	}
}
