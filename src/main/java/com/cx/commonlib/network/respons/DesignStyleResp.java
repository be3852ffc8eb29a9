/*
 * Response bean whose data is a list of SingleRowWheelViewBean items, with one getter.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.SingleRowWheelViewBean;

import java.util.List;

public class DesignStyleResp extends BaseRespons {
	private List<SingleRowWheelViewBean> data;

	public List<SingleRowWheelViewBean> getData() {
		return data;
	}
}
