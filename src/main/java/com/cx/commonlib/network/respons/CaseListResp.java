/*
 * Response bean for a paged list of entries: DataBeanX carries current_page, last_page and the
 * list, and each DataBean holds ids, two address strings, a cover image, a title, a logo and
 * nickname, and several int counters and flags. Unlike most response beans here, every entry field
 * has both a getter and a setter, so a caller can change an entry in place after it arrives, for
 * example updating a counter without reloading the page.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class CaseListResp extends BaseRespons {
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

		public static class DataBean {
			/**
			 * id and user_id are ints here, while many sibling beans keep ids as strings.
			 */
			private int id;
			private int user_id;
			private String addr1;
			private String addr2;
			/**
			 * isok and isokstatus, like collection and collectionstatus below, are separate int
			 * fields; the class does not keep them in step, so each setter call changes only its
			 * own field.
			 */
			private int isok;
			private int isokstatus;
			private String cover_img;
			private int collection;
			private int collectionstatus;
			private String title;
			private String logo;
			private String nickname;
			/**
			 * These counters default to 0 when absent, the same value as an explicit zero.
			 */
			private int share_munber;
			private int discuss;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public int getUser_id() {
				return user_id;
			}

			public void setUser_id(int user_id) {
				this.user_id = user_id;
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

			public String getCover_img() {
				return cover_img;
			}

			public void setCover_img(String cover_img) {
				this.cover_img = cover_img;
			}

			public int getCollection() {
				return collection;
			}

			public void setCollection(int collection) {
				this.collection = collection;
			}

			public int getCollectionstatus() {
				return collectionstatus;
			}

			public void setCollectionstatus(int collectionstatus) {
				this.collectionstatus = collectionstatus;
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

			public String getNickname() {
				return nickname;
			}

			public void setNickname(String nickname) {
				this.nickname = nickname;
			}

			public int getShare_munber() {
				return share_munber;
			}

			public void setShare_munber(int share_munber) {
				this.share_munber = share_munber;
			}

			public int getDiscuss() {
				return discuss;
			}

			public void setDiscuss(int discuss) {
				this.discuss = discuss;
			}
		}
	}
}
