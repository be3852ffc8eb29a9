/*
 * Holds a search result split into two lists under data, company and goods. CompanyBean and
 * GoodsBean have the same three string fields, id, title and logo, but they are separate types, so
 * a list of one can't be passed where a list of the other is expected.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class SearchResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<CompanyBean> company;
		private List<GoodsBean> goods;

		public List<CompanyBean> getCompany() {
			return company;
		}

		public List<GoodsBean> getGoods() {
			return goods;
		}

		public static class CompanyBean {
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

		public static class GoodsBean {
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
