/*
 * Response bean whose data is a single ReceivingAddressBean rather than a list.
 */
package com.cx.commonlib.network.respons;

import com.cx.commonlib.network.bean.ReceivingAddressBean;

public class DefaultAddressResp extends BaseRespons {
	private ReceivingAddressBean data;

	public ReceivingAddressBean getData() {
		return data;
	}
}
