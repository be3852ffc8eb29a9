/*
 * Holds one page of goods entries. data (a DataBeanX) carries current_page, last_page and a list
 * of the nested DataBean, and each DataBean is a flat set of six strings. No field is assigned
 * anywhere in this code, so each getter returns null or 0 unless the field is filled from outside.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class REQGoodsResp extends BaseRespons {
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

		public static class DataBean {
			private String id;
			private String title;
			private String username;
			private String logo;
			private String cover_img;
			private String tosee_munber;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public String getUsername() {
				return username;
			}

			public String getLogo() {
				return logo;
			}

			public String getCover_img() {
				return cover_img;
			}

			public String getTosee_munber() {
				return tosee_munber;
			}
		}
	}
}
