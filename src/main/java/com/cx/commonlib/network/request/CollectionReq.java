/*
 * Request body pairing an oid and a uid with an int type; the type reads 0 until set, so callers
 * should set it explicitly.
 */
package com.cx.commonlib.network.request;

public class CollectionReq extends BaseRequest {
	private String oid;
	private int type;
	private String uid;

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
