/*
 * Walks one game session through every channel call in order and prints what it observes, while
 * Game's listener prints each outcome it hears. main runs the test with JUnitCore, so it can also
 * start as a plain Java program.
 */
package com.dralevex.sdk;

import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example: a game calls every job of GuopanChannel; exit ends the process. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	public static void main(String[] args) {
		new JUnitCore().run(Example.class);
	}

	@Test
	public void play() throws Exception {
		Game game = new Game();
		GuopanChannel channel = game.channel;
		Activity activity = game.activity;
		channel.init(activity);
		// Waits for the login server's reply; without it getUserInfo below is still null.
		game.login();
		System.out.println("uid " + MultiSDK.getInstance().getUserInfo().getUid());
		channel.setRoleInfo(Game.role(), 1, activity);
		channel.pay(Game.order(), activity);
		channel.fcm(info -> System.out.println("fcm uid " + info.getUid() + ", resumeGame "
				+ info.isResumeGame() + ", realName " + info.isRealName() + ", age " + info.getAge()),
				activity);
		channel.extendFunction(activity, 1, null, null);
		System.out.println("toast " + getTextOfLatestToast());
		channel.logout(activity);
		// Comes last, since GuopanChannelTest expects exit to end the process with status 0.
		channel.exit(activity);
	}
}
