/*
 * Carries one post as a list shows it: the author's avatar and nickname, a time, the text, a type
 * name, image URLs, and counts with the current user's collect and like flags. Identity rests on
 * id alone through equals and hashCode, so a copy with changed counts still matches the earlier
 * copy in a set or list lookup.
 */
package com.cx.commonlib.network.bean;

import java.util.List;
import java.util.Objects;

/**
 * A community post. addtime is in seconds; collection_status and isokstatus are 0 until the user
 * has collected or liked it.
 */
public class PostBean {
	private String id;
	private String headimgurl;
	private String nickname;
	/**
	 * A long, so a seconds value turned into milliseconds does not overflow; for example
	 * 1,600,000,000 seconds times 1000 is 1.6e12, far past the int range.
	 */
	private long addtime;
	private String content;
	private String typename;
	/**
	 * Null until set, so callers must check it before iterating.
	 */
	private List<String> url;
	private int collection;
	private int collection_status;
	private int comment;
	private int isok;
	private int isokstatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getAddtime() {
		return addtime;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public List<String> getUrl() {
		return url;
	}

	public void setUrl(List<String> url) {
		this.url = url;
	}

	public int getCollection() {
		return collection;
	}

	public void setCollection(int collection) {
		this.collection = collection;
	}

	public int getCollection_status() {
		return collection_status;
	}

	public void setCollection_status(int collection_status) {
		this.collection_status = collection_status;
	}

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		this.comment = comment;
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

	/** Two posts are the same post when their ids are equal; the lists skip a post already shown. */
	@Override
	public boolean equals(Object o) {
		// A subclass instance passes the instanceof test too, and two posts whose ids are both
		// null compare equal, because Objects.equals treats two nulls as equal.
		return o instanceof PostBean && Objects.equals(id, ((PostBean) o).id);
	}

	@Override
	public int hashCode() {
		// Hashes only the id, matching equals, so hash-based sets and maps find a post by id
		// alone; a null id hashes to 0.
		return Objects.hashCode(id);
	}
}
