// Stand-in for the Guopan channel SDK.
package com.flamingo.sdk.access;

import android.content.Context;

public interface IGPApi {
	void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);
	void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv);
	void login(Context context, IGPUserObsv obsv);
	String getLoginUin();
	String getLoginToken();
	String getAccountName();
	void logout();
	void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv);
	void buy(GPSDKGamePayment payment, IGPPayObsv obsv);
	void exit(IGPExitObsv obsv);
	void queryCertInfo(IGPQueryCertInfoObsv obsv);
}
