/*
 * Verifies an SDK login with the game's login server. sdkLogin reads loginurl from the channel
 * config, and post form-encodes the given fields, POSTs them and builds a UserInfo from the uid
 * and token of the JSON reply. Each call runs on a new thread, and both outcomes are posted back
 * with runOnUiThread. Success goes to the caller's IApiCallback and any failure goes straight to
 * MultiSDK.onLoginFailed, so the callback never sees errors.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.utils.SDKUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

/**
 * Checks an SDK login with the login server at loginurl of the channel config.
 */
public class MultiSdkChannel {
	private static MultiSdkChannel channel = null;

	public static MultiSdkChannel getInstance() {
		if (channel == null) {
			channel = new MultiSdkChannel();
		}
		return channel;
	}

	// POSTs map as form fields on a background thread; the answer comes back on the UI thread.
	public void sdkLogin(Map<String, String> map, Activity activity, IApiCallback callback) {
		// Read on the calling thread, before the network thread starts.
		String loginUrl = SDKUtils.getChannelConfigInfo(activity).getString("loginurl");
		new Thread(() -> {
			try {
				UserInfo userInfo = post(loginUrl, map);
				activity.runOnUiThread(() -> callback.doSucess(userInfo));
			} catch (Exception e) {
				// Any exception ends here with its toString appended, whether from the URL, a
				// non-200 reply or a missing JSON field.
				activity.runOnUiThread(() -> MultiSDK.getInstance().onLoginFailed("登录校验失败:" + e));
			}
		}).start();
	}

	private UserInfo post(String loginUrl, Map<String, String> map) throws Exception {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			// Fields are joined in the map's iteration order; e.g. {uid=10001, token=a b} gives
			// uid=10001&token=a+b.
			form.append(form.length() > 0 ? "&" : "")
					.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(loginUrl).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			JSONObject json;
			try (Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8")) {
				// The \A delimiter makes next() return the whole body as one token.
				json = new JSONObject(scanner.useDelimiter("\\A").next());
			}
			UserInfo userInfo = new UserInfo();
			userInfo.setUid(json.getString("uid"));
			userInfo.setToken(json.getString("token"));
			return userInfo;
		} finally {
			conn.disconnect();
		}
	}
}
