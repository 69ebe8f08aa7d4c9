/*
 * sdkLogin calls doSucess on the UI thread with the parsed UserInfo; failures skip it.
 */
package com.dralevex.sdk.interfaces;

/**
 * Hears a successful answer of the login server.
 */
public interface IApiCallback {
	void doSucess(Object obj);
}
