/*
 * Response bean whose data wraps a list of PostBean entries, reached as getData().getData(), with
 * no paging fields.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.PostBean;

import java.util.List;

public class AllCommetResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<PostBean> data;

		public List<PostBean> getData() {
			return data;
		}
	}
}
