/*
 * Response bean for a paged list: DataBeanX carries current_page, last_page and the entries, and
 * each entry holds a user_id, username, logo, covermap, comment, price and total, all as strings.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class DesignerResp extends BaseRespons {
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
			/**
			 * user_id is a String here, where CaseListResp keeps user_id as an int.
			 */
			private String user_id;
			private String username;
			private String logo;
			private String covermap;
			private String comment;
			/**
			 * price and total need parsing before any arithmetic.
			 */
			private String price;
			private String total;

			public String getUser_id() {
				return user_id;
			}

			public String getUsername() {
				return username;
			}

			public String getLogo() {
				return logo;
			}

			public String getCovermap() {
				return covermap;
			}

			public String getComment() {
				return comment;
			}

			public String getPrice() {
				return price;
			}

			public String getTotal() {
				return total;
			}
		}
	}
}
