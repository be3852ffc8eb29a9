/*
 * Holds one page of entries: data carries current_page, last_page and a list of DataBean. Each
 * entry has a setter for every field as well as a getter, so a list item can be updated in place
 * after it is read instead of being rebuilt.
 */
package com.cx.commonlib.network.respons;

import java.util.List;

public class VRListResp extends BaseRespons {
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
		 * The int fields id, company_id, isok, isokstatus and share read 0 until set, while
		 * companyname, cover and jumpurl read null.
		 */
		public static class DataBean {
			private int id;
			private int company_id;
			private String companyname;
			private String cover;
			private String jumpurl;
			private int isok;
			private int isokstatus;
			private int share;

			public int getId() {
				return id;
			}

			/**
			 * Setters only store the value; they run no checks and notify nothing.
			 */
			public void setId(int id) {
				this.id = id;
			}

			public int getCompany_id() {
				return company_id;
			}

			public void setCompany_id(int company_id) {
				this.company_id = company_id;
			}

			public String getCompanyname() {
				return companyname;
			}

			public void setCompanyname(String companyname) {
				this.companyname = companyname;
			}

			public String getCover() {
				return cover;
			}

			public void setCover(String cover) {
				this.cover = cover;
			}

			public String getJumpurl() {
				return jumpurl;
			}

			public void setJumpurl(String jumpurl) {
				this.jumpurl = jumpurl;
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

			public int getShare() {
				return share;
			}

			public void setShare(int share) {
				this.share = share;
			}
		}
	}
}
