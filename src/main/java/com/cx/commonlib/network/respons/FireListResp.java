/*
 * Response bean whose data is a flat list of entries, each with id, img, price and total strings,
 * and no paging fields.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class FireListResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String img;
		private String price;
		private String total;

		public String getId() {
			return id;
		}

		public String getImg() {
			return img;
		}

		public String getPrice() {
			return price;
		}

		public String getTotal() {
			return total;
		}
	}
}
