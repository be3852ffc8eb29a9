/*
 * Response bean whose data is one object with a title, imgs and two long values, atime and btime.
 */
package com.cx.commonlib.network.respons;

public class DiscountActivityResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String title;
		private String imgs;
		/**
		 * These are long, so values past the int range fit; absent values read as 0.
		 */
		private long atime;
		private long btime;

		public String getTitle() {
			return title;
		}

		public String getImgs() {
			return imgs;
		}

		public long getAtime() {
			return atime;
		}

		public long getBtime() {
			return btime;
		}
	}
}
