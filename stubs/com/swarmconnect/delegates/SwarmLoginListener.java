package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

/**
 * Stand-in for the leaderboard service's sign-in callbacks.
 */
public interface SwarmLoginListener {

	void loginStarted();

	void userLoggedIn(SwarmActiveUser user);

	void loginCanceled();

	void userLoggedOut();
}
