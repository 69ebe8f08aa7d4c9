/*
 * Every call takes the current Activity and returns nothing, and outcomes come back through
 * MultiSDK's listener, except fcm's, which go to its IFcmCallback. The tests call init first and
 * expect setRoleInfo and pay to fail before login.
 */
package com.dralevex.sdk.interfaces;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;

/**
 * What a game calls on a channel. Results reach the game through MultiSDK's listener.
 */
public interface IChannel {
	void init(Activity activity);
	void login(Activity activity);
	void pay(OrderInfo orderInfo, Activity activity);
	void setRoleInfo(RoleInfo roleInfo, int type, Activity activity);
	void logout(Activity activity);
	void showFloatWindow(Activity activity);
	void hideFloatWindow(Activity activity);
	void destoryFloatWindow(Activity activity);
	void switchAccount(Activity activity);
	void exit(Activity activity);
	void fcm(IFcmCallback fcmCallback, Activity activity);
	void extendFunction(Activity activity, int funcType, Object data, Object callback);
}
