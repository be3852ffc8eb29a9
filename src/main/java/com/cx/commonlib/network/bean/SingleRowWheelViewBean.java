/*
 * Holds an id, a title and a double price, set and read through plain accessors; the price reads
 * 0.0 until it is set.
 */
package com.cx.commonlib.network.bean;

public class SingleRowWheelViewBean {
	private String id;
	private String title;
	private double price;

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
}
