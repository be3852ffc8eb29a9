/*
 * Holds one page of goods: data carries current_page, last_page and a list of DataBean with
 * goods_id, goods_name, goods_pic, price_current and volume. Price and volume are strings, so any
 * sorting or arithmetic on them needs them parsed first, and an unset value reads null rather than
 * 0.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ShopListResp extends BaseRespons {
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
			private String goods_id;
			private String goods_name;
			private String goods_pic;
			private String price_current;
			private String volume;

			public String getGoods_id() {
				return goods_id;
			}

			public String getGoods_name() {
				return goods_name;
			}

			public String getGoods_pic() {
				return goods_pic;
			}

			public String getPrice_current() {
				return price_current;
			}

			public String getVolume() {
				return volume;
			}
		}
	}
}
