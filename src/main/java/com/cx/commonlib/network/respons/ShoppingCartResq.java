/*
 * Holds data as the list of cart lines. Each line has an int id, goods_id, goods_name, goods_img,
 * a double order_price, an int order_muns and an int isfag. The numbers are typed, so unset ones
 * read as 0 or 0.0, not null.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ShoppingCartResq extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private int id;
		private String goods_id;
		private String goods_name;
		private String goods_img;
		private double order_price;
		private int order_muns;
		private int isfag;

		public int getId() {
			return id;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_img() {
			return goods_img;
		}

		public double getOrder_price() {
			return order_price;
		}

		public int getOrder_muns() {
			return order_muns;
		}

		public int getIsfag() {
			return isfag;
		}
	}
}
