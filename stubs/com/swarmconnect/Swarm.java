package com.swarmconnect;

import android.content.Context;

import com.swarmconnect.delegates.SwarmLoginListener;

/**
 * Stand-in for the leaderboard and sign-in service: init signs a local player in at once.
 */
public class Swarm {

	private static boolean initialized;
	private static boolean loggedIn;

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	public static void init(Context context, int appId, String appKey, SwarmLoginListener listener) {
		System.out.println("[swarm] init app " + appId);
		initialized = true;
		listener.loginStarted();
		loggedIn = true;
		listener.userLoggedIn(new SwarmActiveUser("local player"));
	}

	public static void showLogin() {
		System.out.println("[swarm] showLogin");
	}
}
