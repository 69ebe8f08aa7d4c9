/*
 * Filled by SDKUtils.getChannelConfigInfo; MultiSdkChannel reads loginurl from it.
 */
package com.dralevex.sdk.utils;

import java.util.Properties;

// 渠道的配置信息: a missing key reads as "".
public class ChannelConfigInfo extends Properties {

	public String getString(String key) {
		return getProperty(key, "");
	}
}
