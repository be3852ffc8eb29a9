/*
 * Response bean whose data holds two separate lists, space and stely, each made of int id and name
 * pairs.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class MitoStyleResp extends BaseRespons {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<SpaceBean> space;
		private List<StelyBean> stely;

		public List<SpaceBean> getSpace() {
			return space;
		}

		public List<StelyBean> getStely() {
			return stely;
		}

		public static class SpaceBean {
			private int id;
			private String name;

			public int getId() {
				return id;
			}

			public String getName() {
				return name;
			}
		}

		/**
		 * Same shape as SpaceBean but a distinct class, so an item of one list can't be passed
		 * where the other type is expected.
		 */
		public static class StelyBean {
			private int id;
			private String name;

			public int getId() {
				return id;
			}

			public String getName() {
				return name;
			}
		}
	}
}
