/*
 * Response bean for one page of CouponBean entries: DataBean pairs current_page and last_page with
 * the coupon list, reached as getData().getData().
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.CouponBean;

import java.util.List;

public class CouponListResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private int current_page;
		private int last_page;
		private List<CouponBean> data;

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public List<CouponBean> getData() {
			return data;
		}
	}
}
