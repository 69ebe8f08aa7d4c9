/*
 * Process-wide singleton that holds the game's IMultiSDKListener and relays each channel outcome
 * to it unchanged, on whatever thread the channel calls from. setListener must come before any
 * outcome, because every on* method calls the listener directly and throws NullPointerException
 * when none is set. Only onLoginSuccess keeps state. It stores the user before notifying, so
 * getUserInfo already returns that user inside the listener's own onLoginSuccess.
 */
package com.dralevex.sdk;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IMultiSDKListener;

/**
 * Passes every channel result on to the game's listener, and keeps the logged-in user.
 */
public class MultiSDK {
	/**
	 * Created on the first getInstance call and shared by every caller afterwards.
	 */
	private static MultiSDK multiSDK = null;

	private IMultiSDKListener listener;
	private ActivityCallbackAdapter activityListener;
	private boolean isSupportExitDialog;
	/**
	 * Null until the first onLoginSuccess; onLogoutSuccess leaves it unchanged, so it still holds
	 * the previous user after logout.
	 */
	private UserInfo userInfo;

	public static MultiSDK getInstance() {
		if (multiSDK == null) {
			multiSDK = new MultiSDK();
		}
		return multiSDK;
	}

	public void setListener(IMultiSDKListener listener) {
		this.listener = listener;
	}

	public void setActivityListener(ActivityCallbackAdapter activityListener) {
		this.activityListener = activityListener;
	}

	public void setIsSupportExitDialog(boolean isSupportExitDialog) {
		this.isSupportExitDialog = isSupportExitDialog;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void onInitSuccess() {
		listener.onInitSuccess();
	}

	public void onInitFailed(String msg) {
		listener.onInitFailed(msg);
	}

	public void onLoginSuccess(UserInfo userInfo) {
		this.userInfo = userInfo;
		listener.onLoginSuccess(userInfo);
	}

	public void onLoginFailed(String msg) {
		listener.onLoginFailed(msg);
	}

	public void onLogoutSuccess() {
		listener.onLogoutSuccess();
	}

	public void onSetRoleInfoSuccess() {
		listener.onSetRoleInfoSuccess();
	}

	public void onSetRoleInfoFailed(String msg) {
		listener.onSetRoleInfoFailed(msg);
	}

	public void onPaySuccess(String orderId, String cpOrderId, String ext) {
		listener.onPaySuccess(orderId, cpOrderId, ext);
	}

	public void onPayFailed(String cpOrderId, String msg) {
		listener.onPayFailed(cpOrderId, msg);
	}

	public void onPayCancel(String cpOrderId) {
		listener.onPayCancel(cpOrderId);
	}

	public void onExitSuccess() {
		listener.onExitSuccess();
	}

	public void onExitFailed(String msg) {
		listener.onExitFailed(msg);
	}
}
