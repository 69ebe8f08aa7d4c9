/*
 * Loads the channel config from the app's assets afresh on every call, so each caller gets its own
 * copy.
 */
package com.dralevex.sdk.utils;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class SDKUtils {

	// Reads assets/channel_config.properties; a file that can't be read gives an empty config.
	public static ChannelConfigInfo getChannelConfigInfo(Activity activity) {
		ChannelConfigInfo configInfo = new ChannelConfigInfo();
		try (InputStream in = activity.getAssets().open("channel_config.properties")) {
			configInfo.load(in);
		} catch (IOException e) {
			// Logged and swallowed, so callers must cope with absent keys.
			Log.e("MultiSDK", "渠道配置读取失败", e);
		}
		return configInfo;
	}
}
