/*
 * Request body of nine String fields: userid, user_type, nickname, headimgurl, img1, img2, sex,
 * birthday and remark, each null until set. The setters store values as given, and toString lists
 * all nine in declaration order.
 */
package com.cx.commonlib.network.request;

public class EditUserInfoReq extends BaseRequest {
	private String userid;
	private String user_type;
	private String nickname;
	private String headimgurl;
	private String img1;
	private String img2;
	/**
	 * sex and birthday are plain Strings, so their format is whatever the caller passes; nothing
	 * here checks it.
	 */
	private String sex;
	private String birthday;
	private String remark;

	@Override
	public String toString() {
		// Builds EditUserInfoReq{userid='...', ...} with each value in single quotes. For example,
		// userid "7" with all else null gives EditUserInfoReq{userid='7', user_type='null', ...}.
		return "EditUserInfoReq{" +
				"userid='" + userid + '\'' +
				", user_type='" + user_type + '\'' +
				", nickname='" + nickname + '\'' +
				", headimgurl='" + headimgurl + '\'' +
				", img1='" + img1 + '\'' +
				", img2='" + img2 + '\'' +
				", sex='" + sex + '\'' +
				", birthday='" + birthday + '\'' +
				", remark='" + remark + '\'' +
				'}';
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getImg1() {
		return img1;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public String getImg2() {
		return img2;
	}

	public void setImg2(String img2) {
		this.img2 = img2;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
