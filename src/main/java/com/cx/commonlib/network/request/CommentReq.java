/*
 * Request body holding comment content, a frome_user_id and a news_id; all three are Strings, null
 * until set, and the setters store them without any checks.
 */
package com.cx.commonlib.network.request;

public class CommentReq extends BaseRequest {
	private String content;
	private String frome_user_id;
	private String news_id;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFrome_user_id() {
		return frome_user_id;
	}

	public void setFrome_user_id(String frome_user_id) {
		this.frome_user_id = frome_user_id;
	}

	public String getNews_id() {
		return news_id;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
}
