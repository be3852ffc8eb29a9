package com.cx.commonlib.network.respons;

public class BaseRespons {
	/**
	 * The accessors are named getCode and getMessage while the fields are codee and messagee.
	 * Field-based and accessor-based mapping therefore see different names.
	 */
	private int codee;
	private String messagee;

	public int getCode() {
		return codee;
	}

	public void setCode(int code) {
		this.codee = code;
	}

	public String getMessage() {
		return messagee;
	}

	public void setMessage(String messagee) {
		this.messagee = messagee;
	}
}
