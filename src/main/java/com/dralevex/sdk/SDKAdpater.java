/*
 * Connects the channel SDK's IGPApi to MultiSDK. init creates the API handle, reads appid and
 * clientkey from the channel config and starts SDK setup; login, pay, role upload and exit then
 * call IGPApi with one of the observer fields. Those observers turn the SDK's numeric result codes
 * into MultiSDK success, failure or cancel callbacks. A successful login gathers uid, token and
 * account name and passes them to MultiSdkChannel.sdkLogin, whose result becomes MultiSDK's login
 * success. The order fields hold only the latest pay call, so a pay result is reported against
 * whichever order was started last.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPQueryCertInfo;
import com.flamingo.sdk.access.GPQueryCertResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPQueryCertInfoObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

public class SDKAdpater {
	private static SDKAdpater adpater = null;

	/**
	 * Activity saved by init; the login observer later passes it to sdkLogin.
	 */
	Activity mContext;
	/**
	 * Assigned only in init; login, logout, pay, setRoleInfo and exit all need init to have run
	 * first.
	 */
	private IGPApi mIGPApi;
	/**
	 * Each pay call overwrites these three fields, and showPayResult reads them when the SDK's
	 * result comes back.
	 */
	private String cpOredrId;
	private String orderId;
	private String ext;
	// 渠道的配置信息Bean
	private ChannelConfigInfo configInfo;

	/**
	 * Filled from the channel config in init; appid is also sent on in the login map.
	 */
	private String appid = "";
	private String clientkey = "";

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static SDKAdpater getInstance() {
		if (adpater == null) {
			adpater = new SDKAdpater();
		}
		return adpater;
	}

	// 初始化
	public void init(Activity activity) {
		Log.i("MultiSDK", "外部调用初始化====");
		mContext = activity;
		// 是否支持Sdk退出界面
		MultiSDK.getInstance().setIsSupportExitDialog(false);
		configInfo = SDKUtils.getChannelConfigInfo(activity);
		mIGPApi = GPApiFactory.getGPApi();
		// 设置sdk账号相关回调监听器
		mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
			@Override
			public void onSdkSwitchAccount() {
			}

			@Override
			public void onSdkLogout() {

				showLog("sdk登出回调:登录成功");
				mIGPApi.login(activity.getApplication(), mUserObsv);
				MultiSDK.getInstance().onLogoutSuccess();
			}
		});

		// Both keys are read before initSdk, which needs them; the init result arrives in
		// mInitObsv.
		appid = configInfo.getString("appid");
		clientkey = configInfo.getString("clientkey");
		mIGPApi.initSdk(activity, appid, clientkey, mInitObsv);

	}

	private void showLog(String str) {
		Log.i("MultiSDK", str);
	}

	private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
		@Override
		public void onInitFinish(GPSDKInitResult initResult) {

			showLog("GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);
			showLog("loginToken" + mIGPApi.getLoginToken());
			// Codes 0 to 3 map to success, network error, config error and update required; any
			// other code sends no MultiSDK callback.
			switch (initResult.mInitErrCode) {
			case 0:
				showLog("初始化回调:初始化成功");
				MultiSDK.getInstance().onInitSuccess();
				break;
			case 1:
				showLog("初始化回调:初始化网络错误");
				MultiSDK.getInstance().onInitFailed("初始化回调:初始化网络错误");
				break;
			case 2:
				showLog("初始化回调:初始化配置错误");
				MultiSDK.getInstance().onInitFailed("初始化回调:初始化配置错误");
				break;
			case 3:
				showLog("初始化回调:游戏需要更新");
				MultiSDK.getInstance().onInitFailed("初始化回调:游戏需要更新");
				break;
			}

		}
	};

	// 登录回调
	private IGPUserObsv mUserObsv = new IGPUserObsv() {
		@Override
		public void onFinish(GPUserResult result) {
			// Only code 0 reads uid, token and account name from the SDK; code 1 reports failure
			// with mExt, and other codes are ignored.
			switch (result.mErrCode) {
			case 0:
				showLog("登录回调:登录成功");
				String uid = mIGPApi.getLoginUin();
				String token = mIGPApi.getLoginToken();
				String accountName = mIGPApi.getAccountName();

				// Login counts as finished only when sdkLogin's callback fires, not at this point.
				Map<String, String> map = new HashMap<String, String>();
				map.put("uid", uid);
				map.put("appid", appid);
				map.put("token", token);
				map.put("accountName", accountName);
				sdkLogin(map, mContext);
				break;
			case 1:
				showLog("登录回调:登录失败");
				MultiSDK.getInstance().onLoginFailed(result.mExt);
				break;
			}
		}
	};

	// 设置角色信息
	public void setRoleInfo(RoleInfo role, int type, Activity activity) {
		String serverId = role.getServerId();
		String serverName = role.getServerName();
		String roleId = role.getRoleId();
		String roleName = role.getRoleName();
		// A missing level or VIP value becomes "0" and a missing party name becomes "无", so the
		// upload always has values for these fields.
		String roleLevel = role.getRoleLevel() != null ? role.getRoleLevel()
				: "0";
		String vip = (role.getVip() != null) ? role.getVip() : "0";
		String gender = (role.getGender() != null) ? role.getGender() : null;
		String professionId = (role.getProfessionId() != null) ? role
				.getProfessionId() : null;
		String profession = (role.getProfession() != null) ? role
				.getProfession() : null;
		String partyId = (role.getPartyId() != null) ? role.getPartyId()
				: null;
		String partyName = (role.getPartyName() != null) ? role
				.getPartyName() : "无";
		String moneyNum = (role.getMoneyNum() != null) ? role.getVip()
				: null;
		String roleCreateTime = (role.getRoleCreateTime() != null) ? role
				.getRoleCreateTime() : String.valueOf(System
				.currentTimeMillis() / 1000);
		String roleLevelTime = (role.getRoleLevelTime() != null) ? role
				.getRoleLevelTime() : String.valueOf(System
				.currentTimeMillis() / 1000);
		String fightValue = (role.getFightValue() != null) ? role
				.getFightValue() : null;
		GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
		// Only level, id, name, server, VIP and party name come from the role; the balance is
		// always sent as 0.
		playerInfo.mType = 100;
		playerInfo.mGameLevel = roleLevel;
		playerInfo.mPlayerId = roleId;
		playerInfo.mPlayerNickName = roleName;
		playerInfo.mServerId = serverId;
		playerInfo.mServerName = serverName;
		playerInfo.mBalance = 0;
		playerInfo.mGameVipLevel = vip;
		playerInfo.mPartyName = partyName;
		mIGPApi.uploadPlayerInfo(playerInfo, mGPUploadPlayerInfoObsv);
	}

	private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
		@Override
		public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
			// Result code 0 means success; any other value is reported as a failure with a fixed
			// message.
			if(gpUploadPlayerInfoResult.mResultCode==0){
				showLog("上报数据回调:成功");
				MultiSDK.getInstance().onSetRoleInfoSuccess();
			}else{
				showLog("上报数据回调:失败");
				MultiSDK.getInstance().onSetRoleInfoFailed("上报数据回调:失败");
			}
			
		}
	};

	// 游戏官方支付接口 充值
	public void pay(OrderInfo orderInfo, Activity activity) {

		// Rounds to two decimals: "6.006" gives 600.6, Math.round gives 601, and dividing by 100
		// gives 6.01; a null or non-numeric money string throws here.
		float amount = Float.parseFloat(orderInfo.getMoney());
		amount = ((float) Math.round(amount * 100)) / 100;
		// 格式化金额。保留两位小数

		// --------------------获取订单中的所有参数-------------------------------
		String productName = orderInfo.getProductName();
		String serverId = orderInfo.getServerId();
		String serverName = orderInfo.getServerName();
		String roleId = orderInfo.getRoleId();
		String uid = orderInfo.getUid();
		// Kept in fields rather than locals so that the asynchronous pay result can report them.
		orderId = orderInfo.getOrderId();
		String productId = orderInfo.getProductId();
		String productDesc = orderInfo.getProductDesc() != null ? orderInfo
				.getProductDesc() : "无";
		String roleName = orderInfo.getRoleName();
		final String roleLevel = orderInfo.getRoleLevel() != null ? orderInfo
				.getRoleLevel() : "0";
		cpOredrId = orderInfo.getCpOrderId();
		ext = orderInfo.getExtString();
		GPSDKGamePayment payment = new GPSDKGamePayment();
		payment.mItemName = productName;
		payment.mItemPrice = amount;
		payment.mItemCount = 1;
		payment.mPaymentDes = productDesc;
		payment.mCurrentActivity = activity;
		// orderId is sent as both the serial number and the reserved value; with the count fixed
		// at 1, the item price is the whole amount.
		payment.mSerialNumber = orderId;
		payment.mItemId = productId;
		payment.mReserved = orderId;
		payment.mPlayerId = roleId;
		payment.mPlayerNickName = roleName;
		payment.mServerId = serverId;
		payment.mServerName = serverName;
		payment.mRate = 10;
		mIGPApi.buy(payment, mPayObsv);
	}

	private IGPPayObsv mPayObsv = new IGPPayObsv() {
		@Override
		public void onPayFinish(GPPayResult payResult) {

			// A null result is dropped, so MultiSDK gets no pay callback for it.
			if (payResult != null) {
				showPayResult(payResult);
			}

		}
	};

	void showPayResult(GPPayResult result) {
		// Codes 0 and 7 report success with orderId, cpOredrId and ext; 4 is a cancel; 6 only logs
		// and sends no callback; every other known or unknown code reports a failure with
		// cpOredrId and a message.
		switch (result.mErrCode) {
		case -2:
			showLog("支付回调:参数错误");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "参数错误");
			break;
		case -1:
			showLog("支付回调:无登陆");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "无登陆");
			break;
		case 0:
			showLog("支付回调:购买成功");
			MultiSDK.getInstance().onPaySuccess(orderId, cpOredrId, ext);
			break;
		case 1:
			showLog("支付回调:用户被限制");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "用户被限制");
			break;
		case 2:
			showLog("支付回调:余额不足");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "余额不足");
			break;
		case 3:
			showLog("支付回调:该订单已经完成");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "该订单已经完成");
			break;
		case 4:
			showLog("支付回调:用户取消");
			MultiSDK.getInstance().onPayCancel(cpOredrId);
			break;
		case 5:
			showLog("支付回调:服务器错误");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "服务器错误");
			break;
		case 6:
			showLog("支付回调:后台正在轮循购买");
			break;
		case 7:
			showLog("支付回调:后台购买成功");
			MultiSDK.getInstance().onPaySuccess(orderId, cpOredrId, ext);
			break;
		case 8:
			showLog("支付回调:后台购买超时");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "后台购买超时");
			break;
		case 9:
			showLog("支付回调:登录态失效");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "登录态失效");
			break;
		case 1000:
			showLog("支付回调:其他错误");
			MultiSDK.getInstance().onPayFailed(cpOredrId, "其他错误");
			break;
		default:
			showLog("支付回调:未知错误 " + result.toString());
			MultiSDK.getInstance().onPayFailed(cpOredrId, "未知错误");
			break;
		}
	}

	// 登录接口
	public void login(Activity activity) {
		Log.i("MultiSDK", "外部调用登录====");
		// Passes the application, not the activity; the result arrives in mUserObsv, the same
		// observer that the SDK logout handler reuses.
		mIGPApi.login(activity.getApplication(), mUserObsv);

	}

	// 登出
	public void logout(Activity activity) {
		Log.i("MultiSDK", "外部调用登出====");
		// Nothing here notifies MultiSDK; onLogoutSuccess is called only from the onSdkLogout
		// handler registered in init.
		mIGPApi.logout();

	}

	public void switchAccount(Activity thisContext) {

	}

	public void showFloatWindow(Activity activity) {

	}

	public void hideFloatWindow(Activity activity) {

	}

	// 退出游戏
	public void exit(Activity context) {
		Log.i("MultiSDK", "调用退出接口====");

		// The outcome arrives asynchronously in mExitObsv.
		mIGPApi.exit(mExitObsv);

	}

	private IGPExitObsv mExitObsv = new IGPExitObsv() {
		@Override
		public void onExitFinish(GPExitResult exitResult) {
			// Code 1 notifies MultiSDK and then kills the process, so no code after onExitSuccess
			// can count on running; 6 reports a failure; 7 only logs, and other codes do nothing.
			switch (exitResult.mResultCode) {
			case 1:
				showLog("退出回调:调用退出游戏，请执行退出逻辑");
				// 调用成功
				MultiSDK.getInstance().onExitSuccess();
				// 退出游戏
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				break;
			case 6:
				showLog("退出回调:调用退出弹框失败");
				MultiSDK.getInstance().onExitFailed("退出回调:调用退出弹框失败");
				break;
			case 7:
				showLog("退出回调:调用关闭退出弹框");
				break;
			default:
				break;
			}
		}
	};

	public void fcm(IFcmCallback callback, Activity activity) {
		// resumeGame is always true. callback.onSuccess runs only once the query has set realName
		// and age; a failed query is only logged.
		final FcmInfo fcm = new FcmInfo();
		fcm.setExt("");
		fcm.setResumeGame(true);
		// Reads the uid from MultiSDK's user info, so it expects a finished login; if getUserInfo
		// returns null, this line throws.
		fcm.setUid(MultiSDK.getInstance().getUserInfo().getUid());
		// Gets a handle from GPApiFactory instead of using mIGPApi, so this path does not depend
		// on init having stored one.
		GPApiFactory.getGPApi().queryCertInfo(new IGPQueryCertInfoObsv() {
			@Override
			public void onQueryCertInfoFinish(GPQueryCertResult gpQueryCertResult,
					GPQueryCertInfo gpQueryCertInfo) {
				if (gpQueryCertResult.mErrCode == 0) {
					showLog("玩家是否已实名：" + gpQueryCertInfo.mHasCertified);
					showLog("玩家的年龄：" + gpQueryCertInfo.mAge);
					fcm.setRealName(gpQueryCertInfo.mHasCertified);
					fcm.setAge(gpQueryCertInfo.mAge);
					callback.onSuccess(fcm);
				} else {
					showLog("查询实名信息失败，可能是未登录或发行关系的三方sdk未支持");
				}
			}
		});
	}

	protected void extendFunction(Activity activity, int funcType, Object data,
			Object callback) {
		// Shows a short toast saying the feature is not supported; funcType, data and callback are
		// ignored.
		Toast.makeText(activity, "不支持该功能", Toast.LENGTH_SHORT).show();
	}

	private void sdkLogin(Map<String, String> map, Activity activity) {
		// Sends the SDK's login data to MultiSdkChannel; only the doSucess callback is handled,
		// and it casts the result to UserInfo for MultiSDK.onLoginSuccess.
		MultiSdkChannel.getInstance().sdkLogin(map, activity, new IApiCallback() {
			@Override
			public void doSucess(Object obj) {
				MultiSDK.getInstance().onLoginSuccess((UserInfo) obj);
			}
		});

	}
}
