/*
 * The tests expect no call at all when no uid is logged in.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

/**
 * Hears the player's anti-addiction state.
 */
public interface IFcmCallback {
	void onSuccess(FcmInfo fcmInfo);
}
