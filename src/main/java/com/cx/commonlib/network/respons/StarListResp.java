/*
 * Holds data in two parts: isone, a single IsoneBean with shopid and logo, and star, a list of
 * StarBean with shopid, title and logo. The two bean types share shopid and logo but are distinct
 * classes, and isone has no title.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class StarListResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private IsoneBean isone;
		private List<StarBean> star;

		public IsoneBean getIsone() {
			return isone;
		}

		public List<StarBean> getStar() {
			return star;
		}

		public static class IsoneBean {
			private String shopid;
			private String logo;

			public String getShopid() {
				return shopid;
			}

			public String getLogo() {
				return logo;
			}
		}

		public static class StarBean {
			private String shopid;
			private String title;
			private String logo;

			public String getShopid() {
				return shopid;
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
