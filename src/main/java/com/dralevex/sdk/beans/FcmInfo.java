/*
 * Plain holder of one anti-addiction result; unset fields read as null, false and 0.
 * GuopanChannelTest expects uid to equal the SDK's logged-in uin, and resumeGame and realName to
 * be true after login.
 */
package com.dralevex.sdk.beans;

/**
 * The player's anti-addiction state, handed to the game's IFcmCallback.
 */
public class FcmInfo {
	private String ext;
	private boolean resumeGame;
	private String uid;
	private boolean realName;
	private int age;

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public boolean isResumeGame() {
		return resumeGame;
	}

	public void setResumeGame(boolean resumeGame) {
		this.resumeGame = resumeGame;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public boolean isRealName() {
		return realName;
	}

	public void setRealName(boolean realName) {
		this.realName = realName;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}
}
