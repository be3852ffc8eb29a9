/*
 * Adds no field to BaseRespons, and its nested DataBean declares none either.
 */
package com.cx.commonlib.network.respons;

public class TenderingResp extends BaseRespons {
	public static class DataBean {
	}
}
