/*
 * Holds an int state beside data, which is a list of DataBean that declares no fields.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class UpDateFileResp extends BaseRespons {
	private int state;
	private List<DataBean> data;

	public int getState() {
		return state;
	}

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
	}
}
