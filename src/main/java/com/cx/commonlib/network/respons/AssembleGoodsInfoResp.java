/*
 * Response bean with a single data object describing one goods item: its name, picture, attribute
 * text, price and freight.
 */
package com.cx.commonlib.network.respons;

public class AssembleGoodsInfoResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		/**
		 * freight and price are doubles while the other fields are strings; a missing number reads
		 * as 0.0.
		 */
		private double freight;
		private String goods_attr;
		private String goods_name;
		private String goods_pic;
		private double price;

		public double getFreight() {
			return freight;
		}

		public String getGoods_attr() {
			return goods_attr;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_pic() {
			return goods_pic;
		}

		public double getPrice() {
			return price;
		}
	}
}
