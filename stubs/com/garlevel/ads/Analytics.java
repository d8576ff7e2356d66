package com.garlevel.ads;

/**
 * Stand-in for the analytics service: it only logs the level events it is given.
 */
public class Analytics {

	public static void won(int level) {
		System.out.println("[analytics] won " + level);
	}

	public static void lost(int level) {
		System.out.println("[analytics] lost " + level);
	}

	public static void retry(int level) {
		System.out.println("[analytics] retry " + level);
	}
}
