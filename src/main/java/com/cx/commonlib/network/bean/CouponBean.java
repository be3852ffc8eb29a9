/*
 * Holds a coupon's String id, title, double price and two long time values, each read and written
 * only through its plain getters and setters.
 */
package com.cx.commonlib.network.bean;

public class CouponBean {
	private String id;
	private String title;
	private double price;
	/**
	 * Both atime and btime read 0 until set, because long fields default to zero.
	 */
	private long atime;
	private long btime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public long getAtime() {
		return atime;
	}

	public void setAtime(long atime) {
		this.atime = atime;
	}

	public long getBtime() {
		return btime;
	}

	public void setBtime(long btime) {
		this.btime = btime;
	}
}
