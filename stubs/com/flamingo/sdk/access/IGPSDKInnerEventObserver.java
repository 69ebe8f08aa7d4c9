// Stand-in for the Guopan channel SDK.
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
	void onSdkSwitchAccount();
	void onSdkLogout();
}
