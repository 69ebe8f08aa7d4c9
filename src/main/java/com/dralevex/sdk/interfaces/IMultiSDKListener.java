/*
 * MultiSDK forwards each channel outcome to one instance of this, one method per outcome. Pay
 * outcomes carry the order's cpOrderId, and onLoginSuccess arrives after MultiSDK has stored the
 * user.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.UserInfo;

/**
 * The game's listener: hears every result of the channel through MultiSDK.
 */
public interface IMultiSDKListener {
	void onInitSuccess();
	void onInitFailed(String msg);
	void onLoginSuccess(UserInfo userInfo);
	void onLoginFailed(String msg);
	void onLogoutSuccess();
	void onSetRoleInfoSuccess();
	void onSetRoleInfoFailed(String msg);
	void onPaySuccess(String orderId, String cpOrderId, String ext);
	void onPayFailed(String cpOrderId, String msg);
	void onPayCancel(String cpOrderId);
	void onExitSuccess();
	void onExitFailed(String msg);
}
