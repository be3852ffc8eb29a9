/*
 * Holds data as a flat list of workers with id, username, gongzhong and headimgurl strings and no
 * page numbers. WorkerListResp has the same fields under a wrapper that also carries last_page.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class StarWorkerListResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String username;
		private String gongzhong;
		private String headimgurl;

		public String getId() {
			return id;
		}

		public String getUsername() {
			return username;
		}

		public String getGongzhong() {
			return gongzhong;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}
	}
}
