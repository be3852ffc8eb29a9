/*
 * Request body with content, img, user_id and type_id, all Strings null until set. img is a single
 * String, while PostBean carries its images as a List.
 */
package com.cx.commonlib.network.request;

public class ReleasePostReq extends BaseRequest {
	private String content;
	private String img;
	private String user_id;
	private String type_id;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
}
