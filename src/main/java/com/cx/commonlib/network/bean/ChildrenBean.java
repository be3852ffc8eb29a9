/*
 * A tree node with an int id, a name and child nodes of its own type; walking getChildren from the
 * top nodes reaches every level of the tree.
 */
package com.cx.commonlib.network.bean;

import java.util.List;

/**
 * One area of the province/city/area tree.
 */
public class ChildrenBean {
	private int id;
	private String name;
	/**
	 * Null until set, since the field has no initializer.
	 */
	private List<ChildrenBean> children;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ChildrenBean> getChildren() {
		return children;
	}

	public void setChildren(List<ChildrenBean> children) {
		this.children = children;
	}
}
