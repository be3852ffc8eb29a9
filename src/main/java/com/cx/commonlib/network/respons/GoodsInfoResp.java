/*
 * Response bean whose data is one order: the delivery name, phone and address, the seller's logo
 * and company name, the time it was added, an int pay_state, the money amounts as strings, and the
 * list of ordered goods. Each OrdergoodsBean gives one line's image, name and order_price plus its
 * order_mun and order_muns values.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class GoodsInfoResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String addr_name;
		private String addr_phone;
		private String addr;
		private String logo;
		private String company_name;
		private String addtime;
		/**
		 * The only int field; every money amount below is a string, so sums need parsing.
		 */
		private int pay_state;
		private String freight_fee;
		private String total_price;
		private String coupon_captial;
		private String remoney;
		/**
		 * Null when absent, so callers iterating the goods need a null check.
		 */
		private List<OrdergoodsBean> ordergoods;

		public String getAddr_name() {
			return addr_name;
		}

		public String getAddr_phone() {
			return addr_phone;
		}

		public String getAddr() {
			return addr;
		}

		public String getLogo() {
			return logo;
		}

		public String getCompany_name() {
			return company_name;
		}

		public String getAddtime() {
			return addtime;
		}

		public int getPay_state() {
			return pay_state;
		}

		public String getFreight_fee() {
			return freight_fee;
		}

		public String getTotal_price() {
			return total_price;
		}

		public String getCoupon_captial() {
			return coupon_captial;
		}

		public String getRemoney() {
			return remoney;
		}

		public List<OrdergoodsBean> getOrdergoods() {
			return ordergoods;
		}

		public static class OrdergoodsBean {
			private String goods_img;
			private String goods_name;
			private String order_price;
			private String order_mun;
			private String order_muns;

			public String getGoods_img() {
				return goods_img;
			}

			public String getGoods_name() {
				return goods_name;
			}

			public String getOrder_price() {
				return order_price;
			}

			public String getOrder_mun() {
				return order_mun;
			}

			public String getOrder_muns() {
				return order_muns;
			}
		}
	}
}
