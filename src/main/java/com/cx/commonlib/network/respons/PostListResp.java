/*
 * Holds one page of posts: data wraps current_page, last_page and a list of PostBean items, and
 * each getter returns its field as stored, so it is null or 0 if never set.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.PostBean;

import java.util.List;

public class PostListResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private int current_page;
		private int last_page;
		private List<PostBean> data;

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public List<PostBean> getData() {
			return data;
		}
	}
}
