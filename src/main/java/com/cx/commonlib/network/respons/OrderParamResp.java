/*
 * Response bean for a paged list of orders: DataBeanX carries current_page, last_page and the
 * entries, each entry holds a list of OrderInfoBean, and each of those holds its OrdergoodsBean
 * goods lines. An order is reached as getData().getData().get(i).getOrder_info().get(j), so one
 * entry can hold several orders.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class OrderParamResp extends BaseRespons {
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
			private List<OrderInfoBean> order_info;

			public List<OrderInfoBean> getOrder_info() {
				return order_info;
			}

			/**
			 * Serializable, so an order can be passed through Java serialization; the elements of
			 * its goods list implement Serializable as well, which writing the list needs.
			 */
			public static class OrderInfoBean implements Serializable {
				private String order_id;
				private String order_mun;
				/**
				 * shop_id is a String here, while OrdergoodsBean below holds its own shop_id as an
				 * int.
				 */
				private String shop_id;
				private String shop_name;
				private String shop_logo;
				private double total_price;
				private double coupon_captial;
				private double remoney;
				private double freight_fee;
				private int pay_state;
				/**
				 * status is the only field with a setter, so a caller can change an order's status
				 * in place without reloading.
				 */
				private int status;
				private List<OrdergoodsBean> ordergoods;

				public String getOrder_id() {
					return order_id;
				}

				public String getOrder_mun() {
					return order_mun;
				}

				public String getShop_id() {
					return shop_id;
				}

				public String getShop_name() {
					return shop_name;
				}

				public String getShop_logo() {
					return shop_logo;
				}

				public double getTotal_price() {
					return total_price;
				}

				public double getCoupon_captial() {
					return coupon_captial;
				}

				public double getRemoney() {
					return remoney;
				}

				public double getFreight_fee() {
					return freight_fee;
				}

				public int getPay_state() {
					return pay_state;
				}

				public int getStatus() {
					return status;
				}

				public void setStatus(int status) {
					this.status = status;
				}

				public List<OrdergoodsBean> getOrdergoods() {
					return ordergoods;
				}

				/**
				 * Adds order_mun, shop_id, goods_img and goods_name to what GoodsBean holds.
				 */
				public static class OrdergoodsBean extends GoodsBean implements Serializable {
					private String order_mun;
					private int shop_id;
					private String goods_img;
					private String goods_name;

					public String getGoods_img() {
						return goods_img;
					}

					public String getGoods_name() {
						return goods_name;
					}

					public String getOrder_mun() {
						return order_mun;
					}

					public int getShop_id() {
						return shop_id;
					}
				}
			}
		}
	}
}
