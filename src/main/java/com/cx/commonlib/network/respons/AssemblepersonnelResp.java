package com.cx.commonlib.network.respons;

import java.util.List;

/**
 * Response bean whose data holds an int status and an untyped list.
 */
public class AssemblepersonnelResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private int status;
		/**
		 * Elements are typed Object, so callers must check or cast each one before use.
		 */
		private List<Object> data;

		public int getStatus() {
			return status;
		}

		public List<Object> getData() {
			return data;
		}
	}
}
