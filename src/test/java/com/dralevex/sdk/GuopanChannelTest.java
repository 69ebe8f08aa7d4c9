/*
 * Checks GuopanChannel's outcomes as the game sees them, through Game's recorded listener calls.
 * Each test starts clean: reflection clears the GPApiFactory singleton so a fresh api is made, a
 * new Game brings its own listener and login server, and init runs. tearDown stops the server so
 * the next Game can bind the same port.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.dralevex.sdk.beans.FcmInfo;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPApi;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuopanChannelTest {
	private Game game;
	private GuopanChannel channel;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// A new SDK stand-in for each test: not logged in, billing unpaid.
		set(GPApiFactory.class, null, "api", null);
		game = new Game();
		channel = game.channel;
		activity = game.activity;
		channel.init(activity);
	}

	@After
	public void tearDown() {
		game.server.stop(0);
	}

	/**
	 * Writes a private field by reflection; target is null for a static field.
	 */
	private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	public void initSucceeds() {
		assertEquals(List.of("onInitSuccess"), game.heard);
	}

	@Test
	public void loginIsCheckedByTheLoginServer() throws Exception {
		game.login();
		// UserInfo has no toString, so the text carries its identity hash, and this checks that
		// the listener got the very object MultiSDK stored.
		assertEquals("onLoginSuccess[" + MultiSDK.getInstance().getUserInfo() + "]", game.last());
		// The uid made the whole trip: SDK uin, form field, server reply, UserInfo.
		assertEquals(GPApiFactory.getGPApi().getLoginUin(), MultiSDK.getInstance().getUserInfo().getUid());
	}

	@Test
	public void loginFailsWhenTheLoginServerIsDown() throws Exception {
		// With nothing listening, the POST fails inside sdkLogin and turns into onLoginFailed.
		game.server.stop(0);
		game.login();
		assertTrue(game.last(), game.last().startsWith("onLoginFailed"));
	}

	@Test
	public void setRoleInfoSucceedsAfterLogin() throws Exception {
		game.login();
		channel.setRoleInfo(Game.role(), 1, activity);
		assertEquals("onSetRoleInfoSuccess", game.last());
	}

	@Test
	public void payFailsUnpaidAndSucceedsPaid() throws Exception {
		game.login();
		channel.pay(Game.order(), activity);
		assertEquals("onPayFailed[cp1, 余额不足]", game.last());
		IGPApi api = GPApiFactory.getGPApi();
		set(api.getClass(), api, "paid", true);
		channel.pay(Game.order(), activity);
		assertEquals("onPaySuccess[o1, cp1, ext]", game.last());
	}

	@Test
	public void roleAndPayFailBeforeLogin() {
		channel.setRoleInfo(Game.role(), 1, activity);
		channel.pay(Game.order(), activity);
		// Before login both calls report a failure, and nothing else is heard after init.
		assertEquals(List.of("onInitSuccess", "onSetRoleInfoFailed[上报数据回调:失败]", "onPayFailed[cp1, 无登陆]"),
				game.heard);
	}

	@Test
	public void payResultCodes() {
		channel.pay(Game.order(), activity);
		game.heard.clear();
		// The pay above supplies the ids that appear. Four codes give three outcomes, so one of
		// them is expected to report nothing.
		for (int code : new int[] {4, 6, 7, 42}) {
			GPPayResult result = new GPPayResult();
			result.mErrCode = code;
			SDKAdpater.getInstance().showPayResult(result);
		}
		assertEquals(List.of("onPayCancel[cp1]", "onPaySuccess[o1, cp1, ext]", "onPayFailed[cp1, 未知错误]"),
				game.heard);
	}

	@Test
	public void logoutShowsLoginAgain() throws Exception {
		game.login();
		game.heard.clear();
		channel.logout(activity);
		// heard was cleared, so this waits for the login the test expects after logout.
		game.awaitLogin();
		assertEquals("onLogoutSuccess", game.heard.get(0));
		assertTrue(game.last(), game.last().startsWith("onLoginSuccess"));
	}

	@Test
	public void fcmGivesTheLoggedInUser() throws Exception {
		game.login();
		FcmInfo[] got = new FcmInfo[1];
		channel.fcm(info -> got[0] = info, activity);
		assertEquals(GPApiFactory.getGPApi().getLoginUin(), got[0].getUid());
		assertTrue(got[0].isResumeGame() && got[0].isRealName());
		IGPApi api = GPApiFactory.getGPApi();
		set(api.getClass(), api, "uin", null);
		// The api's uin was just cleared, so no one is logged in.
		got[0] = null;
		channel.fcm(info -> got[0] = info, activity);
		assertEquals(null, got[0]);
	}

	@Test
	public void extendFunctionIsNotSupported() {
		channel.extendFunction(activity, 1, null, null);
		assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitReportsSuccessThenEndsTheProcess() {
		SecurityManager old = System.getSecurityManager();
		// Permits everything but System.exit, which becomes a SecurityException carrying the
		// status, so the test survives the exit and can read it; finally restores the old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		String exit = null;
		try {
			channel.exit(activity);
		} catch (SecurityException e) {
			exit = e.getMessage();
		} finally {
			System.setSecurityManager(old);
		}
		assertEquals("exit 0", exit);
		assertEquals("onExitSuccess", game.last());
		// Robolectric records the kill of the test's own pid instead of ending the JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
