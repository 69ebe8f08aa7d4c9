// Stand-in for the Guopan channel SDK: one player's account, every call answered at once.
package com.flamingo.sdk.access;

import android.content.Context;

import java.util.UUID;

class GPApi implements IGPApi {
	private IGPSDKInnerEventObserver eventObserver;
	private boolean initialized;
	private String uin;
	private String token;
	// Billing answers unpaid; only test code switches this to paid.
	private boolean paid;

	@Override
	public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
		eventObserver = observer;
	}

	@Override
	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
		initialized = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
		GPSDKInitResult result = new GPSDKInitResult();
		result.mInitErrCode = initialized ? 0 : 2;
		obsv.onInitFinish(result);
	}

	@Override
	public void login(Context context, IGPUserObsv obsv) {
		GPUserResult result = new GPUserResult();
		if (initialized) {
			uin = "10001";
			token = UUID.randomUUID().toString();
		} else {
			result.mErrCode = 1;
			result.mExt = "SDK未初始化";
		}
		obsv.onFinish(result);
	}

	@Override
	public String getLoginUin() {
		return uin;
	}

	@Override
	public String getLoginToken() {
		return token;
	}

	@Override
	public String getAccountName() {
		return "player" + uin;
	}

	@Override
	public void logout() {
		uin = null;
		token = null;
		eventObserver.onSdkLogout();
	}

	@Override
	public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
		GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
		result.mResultCode = uin != null ? 0 : 1;
		obsv.onUploadFinish(result);
	}

	@Override
	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		GPPayResult result = new GPPayResult();
		// -1 no login, 0 bought, 2 balance too low.
		result.mErrCode = uin == null ? -1 : paid ? 0 : 2;
		obsv.onPayFinish(result);
	}

	@Override
	public void exit(IGPExitObsv obsv) {
		GPExitResult result = new GPExitResult();
		result.mResultCode = 1; // the player confirmed leaving
		obsv.onExitFinish(result);
	}

	@Override
	public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
		GPQueryCertResult result = new GPQueryCertResult();
		GPQueryCertInfo info = new GPQueryCertInfo();
		info.mHasCertified = true;
		info.mAge = 18;
		result.mErrCode = uin != null ? 0 : 1;
		obsv.onQueryCertInfoFinish(result, info);
	}
}
