/*
 * Holds one page of entries: data carries current_page, last_page and a list of DataBean. Each
 * entry has id, title, logo, cover_img, addr1 and addr2, plus the int counters and flags isok,
 * isokstatus, collection, collectionstatus and share_munber. Each field has a setter, so a
 * displayed item can be changed in place after it is read.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class ViewListResp extends BaseRespons {
	private DataBeanX data;

	public DataBeanX getData() {
		return data;
	}

	public static class DataBeanX {
		private int current_page;
		private int last_page;
		private List<DataBean> data;

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public List<DataBean> getData() {
			return data;
		}

		/**
		 * Counters and flags are ints that read 0 until set, and string fields read null. The
		 * setters only assign, so a negative or otherwise out-of-range count is stored exactly as
		 * given.
		 */
		public static class DataBean {
			private int id;
			private String title;
			private String logo;
			private String cover_img;
			private String addr1;
			private String addr2;
			private int isok;
			private int isokstatus;
			private int collection;
			private int collectionstatus;
			private int share_munber;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getLogo() {
				return logo;
			}

			public void setLogo(String logo) {
				this.logo = logo;
			}

			public String getCover_img() {
				return cover_img;
			}

			public void setCover_img(String cover_img) {
				this.cover_img = cover_img;
			}

			public String getAddr1() {
				return addr1;
			}

			public void setAddr1(String addr1) {
				this.addr1 = addr1;
			}

			public String getAddr2() {
				return addr2;
			}

			public void setAddr2(String addr2) {
				this.addr2 = addr2;
			}

			public int getIsok() {
				return isok;
			}

			public void setIsok(int isok) {
				this.isok = isok;
			}

			public int getIsokstatus() {
				return isokstatus;
			}

			public void setIsokstatus(int isokstatus) {
				this.isokstatus = isokstatus;
			}

			public int getCollection() {
				return collection;
			}

			/**
			 * collection and collectionstatus are separate ints. Setting one leaves the other as
			 * it was, so a change to both needs both setters.
			 */
			public void setCollection(int collection) {
				this.collection = collection;
			}

			public int getCollectionstatus() {
				return collectionstatus;
			}

			public void setCollectionstatus(int collectionstatus) {
				this.collectionstatus = collectionstatus;
			}

			public int getShare_munber() {
				return share_munber;
			}

			public void setShare_munber(int share_munber) {
				this.share_munber = share_munber;
			}
		}
	}
}
