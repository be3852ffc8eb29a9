/*
 * Holds a company search result nested one level deep: data wraps a second data list of entries
 * with string id, title and logo, and it keeps no page numbers.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class SearchCompanyResp extends BaseRespons {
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
			private String id;
			private String title;
			private String logo;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public String getLogo() {
				return logo;
			}
		}
	}
}
