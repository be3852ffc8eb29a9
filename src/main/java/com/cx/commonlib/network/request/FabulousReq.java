/*
 * Request body with a news_id, a userid and an int type. Because type is an int, it reads 0 rather
 * than null when it is never set.
 */
package com.cx.commonlib.network.request;

public class FabulousReq extends BaseRequest {
	private String news_id;
	private int type;
	private String userid;

	public String getNews_id() {
		return news_id;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
