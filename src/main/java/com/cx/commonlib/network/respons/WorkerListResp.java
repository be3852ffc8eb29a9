/*
 * Holds one page of workers: data carries last_page and a list of DataBean with id, username,
 * headimgurl and gongzhong. No current_page is kept, so this response alone can't tell which page
 * it holds.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class WorkerListResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private int last_page;
		private List<DataBean> data;

		public int getLast_page() {
			return last_page;
		}

		public List<DataBean> getData() {
			return data;
		}

		public static class DataBean {
			private String id;
			private String username;
			private String headimgurl;
			private String gongzhong;

			public String getId() {
				return id;
			}

			public String getUsername() {
				return username;
			}

			public String getHeadimgurl() {
				return headimgurl;
			}

			public String getGongzhong() {
				return gongzhong;
			}
		}
	}
}
