/*
 * Response bean for one page of a list: data wraps the paging numbers and the item list, so the
 * items are reached as getData().getData(), and none of the fields has a setter.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ActivityListResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private int current_page;
		private int last_page;
		private List<DataBean> data;

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public List<DataBean> getData() {
			return data;
		}

		/**
		 * One list entry holding id, title and imgs, all strings with getters only.
		 */
		public static class DataBean {
			private String id;
			private String title;
			private String imgs;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public String getImgs() {
				return imgs;
			}
		}
	}
}
