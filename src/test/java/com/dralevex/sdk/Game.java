/*
 * Sets up a test session made of a Robolectric Activity, a proxy listener on MultiSDK that records
 * every outcome as text in heard, a login server on the port of the config's loginurl, and a
 * GuopanChannel. Tests drive the channel and then read heard. Because MultiSDK is a singleton,
 * each new Game replaces the previous listener.
 */
package com.dralevex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IMultiSDKListener;
import com.dralevex.sdk.utils.SDKUtils;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loginserver.LoginServer;
import org.robolectric.Robolectric;

/** The game's part: hears MultiSDK's results, and runs the login server stand-in. */
class Game {
	final List<String> heard = new ArrayList<>();
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final HttpServer server;
	final GuopanChannel channel;

	Game() throws Exception {
		MultiSDK.getInstance().setListener((IMultiSDKListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {IMultiSDKListener.class},
				(proxy, method, args) -> {
					// E.g. onPayFailed("cp1", "余额不足") becomes "onPayFailed[cp1, 余额不足]", and a call
					// with no arguments gives just its name.
					String result = method.getName() + (args == null ? "" : Arrays.toString(args));
					System.out.println("game heard: " + result);
					heard.add(result);
					return null;
				}));
		// This is the same port sdkLogin posts to, so the server must be up before login; activity
		// is already built by its field initializer.
		server = LoginServer.start(new URL(SDKUtils.getChannelConfigInfo(activity)
				.getString("loginurl")).getPort());
		channel = new GuopanChannel(activity);
	}

	void login() throws InterruptedException {
		channel.login(activity);
		awaitLogin();
	}

	/** Waits for the login server's answer to reach the UI thread. */
	void awaitLogin() throws InterruptedException {
		// Up to 200 rounds of 50 ms, about 10 s, idling the main looper so runOnUiThread posts
		// run. Any earlier onLogin entry in heard ends the wait at once, and a timeout returns
		// silently.
		for (int i = 0; i < 200 && heard.stream().noneMatch(h -> h.startsWith("onLogin")); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	String last() {
		return heard.get(heard.size() - 1);
	}

	static RoleInfo role() {
		RoleInfo role = new RoleInfo();
		role.setRoleId("r1");
		role.setRoleName("Hero");
		return role;
	}

	static OrderInfo order() {
		OrderInfo order = new OrderInfo();
		order.setMoney("6.00");
		order.setOrderId("o1");
		order.setCpOrderId("cp1");
		order.setExtString("ext");
		return order;
	}
}
