/*
 * Carries a user id, a bank card id and an amount as strings through plain getters and setters,
 * with a toString that prints all three in single quotes.
 */
package com.cx.commonlib.network.request;

public class CaseWithdrawalReq extends BaseRequest {
	private String userid;
	private String bankcardid;
	/**
	 * The amount is kept as text, so nothing here checks or rounds it.
	 */
	private String money;

	@Override
	public String toString() {
		return "CaseWithdrawalReq{" +
				"userid='" + userid + '\'' +
				", bankcardid='" + bankcardid + '\'' +
				", money='" + money + '\'' +
				'}';
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getBankcardid() {
		return bankcardid;
	}

	public void setBankcardid(String bankcardid) {
		this.bankcardid = bankcardid;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}
