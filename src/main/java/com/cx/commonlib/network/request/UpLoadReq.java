package com.cx.commonlib.network.request;

/**
 * Upload request: url holds the image as a "data:image/jpg;base64,..." string.
 */
public class UpLoadReq extends BaseRequest {
	private String url;

	/**
	 * This is the only constructor, so Java adds no implicit no-argument constructor.
	 */
	public UpLoadReq(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
