// Stand-in for the Guopan channel SDK.
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static IGPApi api;

	/** Returns the one shared api, created on the first call. */
	public static IGPApi getGPApi() {
		if (api == null) {
			api = new GPApi();
		}
		return api;
	}
}
