/*
 * Response bean listing one DataBean per shop for an order being confirmed: each carries the
 * shop's id, name and logo, its goods items, the available reductions and coupons, and the money
 * totals. Fields read from the response have getters only, while freight_fee, both totals and the
 * activity and discount fields also have setters, so a caller can overwrite them after the
 * response arrives, for example to record a chosen discount.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.CouponBean;
import com.cx.commonlib.network.bean.GoodsBean;

import java.util.List;

public class ConfirmOrderResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String shop_id;
		private String shopname;
		private String logo;
		/**
		 * item, reduction and coupon are three separate lists with no link kept between them; any
		 * of them is null if never filled.
		 */
		private List<GoodsBean> item;
		private List<ReductionBean> reduction;
		private List<CouponBean> coupon;
		private double freight_fee;
		private double totalprice;
		/**
		 * totalprice and totalprice2 are two independent doubles; nothing here derives one from
		 * the other or from freight_fee.
		 */
		private double totalprice2;
		/**
		 * Activity and discount each come as an id, name and price triple; the setters change one
		 * field at a time, so a caller must set all three to keep a triple consistent.
		 */
		private String activityId;
		private String activityName;
		private double activityPrice;
		private String discountId;
		private String discountName;
		private double discountPrice;

		public String getShop_id() {
			return shop_id;
		}

		public String getShopname() {
			return shopname;
		}

		public String getLogo() {
			return logo;
		}

		public List<GoodsBean> getItem() {
			return item;
		}

		public List<ReductionBean> getReduction() {
			return reduction;
		}

		public List<CouponBean> getCoupon() {
			return coupon;
		}

		public double getFreight_fee() {
			return freight_fee;
		}

		public void setFreight_fee(double freight_fee) {
			this.freight_fee = freight_fee;
		}

		public double getTotalprice() {
			return totalprice;
		}

		public void setTotalprice(double totalprice) {
			this.totalprice = totalprice;
		}

		public double getTotalprice2() {
			return totalprice2;
		}

		public void setTotalprice2(double totalprice2) {
			this.totalprice2 = totalprice2;
		}

		public String getActivityId() {
			return activityId;
		}

		public void setActivityId(String activityId) {
			this.activityId = activityId;
		}

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public double getActivityPrice() {
			return activityPrice;
		}

		public void setActivityPrice(double activityPrice) {
			this.activityPrice = activityPrice;
		}

		public String getDiscountId() {
			return discountId;
		}

		public void setDiscountId(String discountId) {
			this.discountId = discountId;
		}

		public String getDiscountName() {
			return discountName;
		}

		public void setDiscountName(String discountName) {
			this.discountName = discountName;
		}

		public double getDiscountPrice() {
			return discountPrice;
		}

		public void setDiscountPrice(double discountPrice) {
			this.discountPrice = discountPrice;
		}

		/**
		 * One reduction offer holding an id, a title and a double price, read-only.
		 */
		public static class ReductionBean {
			private String id;
			private String title;
			private double price;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public double getPrice() {
				return price;
			}
		}
	}
}
