/*
 * Implements IChannel by passing each call except destoryFloatWindow to the single SDKAdpater
 * instance, so the channel state lives in that adapter and not in this object.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

public class GuopanChannel implements IChannel {

    /**
     * The activity argument is not used; the constructor only sets a new ActivityCallbackAdapter
     * as MultiSDK's activity listener.
     */
    public GuopanChannel(Activity activity) {
        MultiSDK.getInstance().setActivityListener(new ActivityCallbackAdapter());
    }

    @Override
    public void init(Activity activity) {

        // Must run before login, pay, setRoleInfo, logout or exit, because SDKAdpater creates its
        // API handle only inside init.
        SDKAdpater.getInstance().init(activity);

    }

    @Override
    public void login(Activity activity) {
        SDKAdpater.getInstance().login(activity);

    }

    @Override
    public void pay(OrderInfo orderInfo, Activity activity) {
        SDKAdpater.getInstance().pay(orderInfo, activity);

    }

    @Override
    public void setRoleInfo(RoleInfo roleInfo, int type, Activity activity) {
        SDKAdpater.getInstance().setRoleInfo(roleInfo, type, activity);

    }

    @Override
    public void logout(Activity activity) {
        SDKAdpater.getInstance().logout(activity);

    }

    @Override
    public void showFloatWindow(Activity activity) {
        SDKAdpater.getInstance().showFloatWindow(activity);

    }

    @Override
    public void hideFloatWindow(Activity activity) {
        SDKAdpater.getInstance().hideFloatWindow(activity);

    }

    @Override
    public void destoryFloatWindow(Activity activity) {
    }

    @Override
    public void switchAccount(Activity activity) {
        SDKAdpater.getInstance().switchAccount(activity);
    }

    @Override
    public void exit(Activity activity) {
        SDKAdpater.getInstance().exit(activity);

    }

    @Override
    public void fcm(IFcmCallback fcmCallback, Activity activity) {
        SDKAdpater.getInstance().fcm(fcmCallback, activity);

    }

    @Override
    public void extendFunction(Activity activity, int funcType, Object data, Object callback) {
        // The caller's callback is not passed on; the adapter receives the activity in its place.
        SDKAdpater.getInstance().extendFunction(activity, funcType, data, activity);

    }
}
