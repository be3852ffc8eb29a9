/*
 * Holds data as a list of teams, each with qunzhuid, title, img, headimgurl, countcase and
 * countgongdi. Every field is a string, the two counts included, so a count needs parsing before
 * it can be compared or summed.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class StarTeamResp extends BaseRespons {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String qunzhuid;
		private String title;
		private String img;
		private String headimgurl;
		private String countcase;
		private String countgongdi;

		public String getQunzhuid() {
			return qunzhuid;
		}

		public String getTitle() {
			return title;
		}

		public String getImg() {
			return img;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getCountcase() {
			return countcase;
		}

		public String getCountgongdi() {
			return countgongdi;
		}
	}
}
