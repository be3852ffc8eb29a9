/*
 * Response bean whose data wraps a list of entries, reached as getData().getData(), each with an
 * int id plus headimgurl, username and title strings.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class MyReceipyResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private List<DataBean> data;

		public List<DataBean> getData() {
			return data;
		}

		public static class DataBean {
			/**
			 * An int id, which reads 0 when absent.
			 */
			private int id;
			private String headimgurl;
			private String username;
			private String title;

			public int getId() {
				return id;
			}

			public String getHeadimgurl() {
				return headimgurl;
			}

			public String getUsername() {
				return username;
			}

			public String getTitle() {
				return title;
			}
		}
	}
}
