/*
 * Request body of twelve String fields: nickname and phone, unickname and uphone, type_id, title,
 * img1, img2, qq, adder, area and remark. The setters store each value as given, and toString
 * renders all twelve in declaration order.
 */
package com.cx.commonlib.network.request;

public class ComplaintReq extends BaseRequest {
	private String nickname;
	private String phone;
	private String type_id;
	private String title;
	/**
	 * img1 and img2 are separate fields rather than a list, so this body carries at most two image
	 * values.
	 */
	private String img1;
	private String img2;
	private String uphone;
	private String unickname;
	private String qq;
	private String adder;
	private String area;
	private String remark;

	@Override
	public String toString() {
		// Wraps every value in single quotes and separates the fields with commas; a null field
		// prints as 'null', because string concatenation turns null into the text null. For
		// example, nickname "abc" with everything else null gives ComplaintReq{nickname='abc',
		// phone='null', ...}.
		return "ComplaintReq{" +
				"nickname='" + nickname + '\'' +
				", phone='" + phone + '\'' +
				", type_id='" + type_id + '\'' +
				", title='" + title + '\'' +
				", img1='" + img1 + '\'' +
				", img2='" + img2 + '\'' +
				", uphone='" + uphone + '\'' +
				", unickname='" + unickname + '\'' +
				", qq='" + qq + '\'' +
				", adder='" + adder + '\'' +
				", area='" + area + '\'' +
				", remark='" + remark + '\'' +
				'}';
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getUphone() {
		return uphone;
	}

	public void setUphone(String uphone) {
		this.uphone = uphone;
	}

	public String getUnickname() {
		return unickname;
	}

	public void setUnickname(String unickname) {
		this.unickname = unickname;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getAdder() {
		return adder;
	}

	public void setAdder(String adder) {
		this.adder = adder;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
