/*
 * Response type extending BaseRespons that exposes one data object: a post's avatar URL, nickname,
 * addtime, content, typename and image URLs. No setters exist, so callers can only read these
 * fields.
 */
package com.cx.commonlib.network.request;

import com.cx.commonlib.network.respons.BaseRespons;

import java.util.List;

public class PostDetailsResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String headimgurl;
		private String nickname;
		/**
		 * A String here, while PostBean holds addtime as a long.
		 */
		private String addtime;
		private String content;
		private String typename;
		private List<String> url;

		public String getHeadimgurl() {
			return headimgurl;
		}

		public String getNickname() {
			return nickname;
		}

		public String getAddtime() {
			return addtime;
		}

		public String getContent() {
			return content;
		}

		public String getTypename() {
			return typename;
		}

		public List<String> getUrl() {
			return url;
		}
	}
}
