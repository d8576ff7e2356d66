package com.garlevel.ultimateshooter;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs PlaySession, which starts the game and reads commands from stdin. */
public class Play {

	public static void main(String[] args) {
		// Run through JUnit, so the Robolectric runner supplies the Android environment the
		// session needs.
		Result result = JUnitCore.runClasses(PlaySession.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The runner leaves a non-daemon thread behind, which exec:java would wait for forever.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
