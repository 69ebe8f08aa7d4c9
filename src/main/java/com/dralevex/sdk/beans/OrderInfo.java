/*
 * Plain mutable holder of one order passed to IChannel.pay. It does no checks, so unset fields
 * stay null, and every value is a String, amounts included, whose format is left to the caller and
 * the channel. The tests expect pay outcomes to echo its ids back. onPaySuccess gets orderId,
 * cpOrderId and extString in that order, while onPayFailed and onPayCancel get only cpOrderId.
 */
package com.dralevex.sdk.beans;

/**
 * An order the game asks the channel to pay.
 */
public class OrderInfo {
	/**
	 * Amount as text, e.g. "6.00" in Game.order; nothing here parses or rounds it.
	 */
	private String money;
	private String productName;
	private String serverId;
	private String serverName;
	private String roleId;
	/**
	 * Set by the caller; nothing here ties it to the user MultiSDK stored.
	 */
	private String uid;
	private String orderId;
	private String productId;
	private String productDesc;
	private String roleName;
	private String roleLevel;
	private String cpOrderId;
	private String extString;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getExtString() {
		return extString;
	}

	public void setExtString(String extString) {
		this.extString = extString;
	}
}
