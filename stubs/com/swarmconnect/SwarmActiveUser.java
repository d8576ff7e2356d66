package com.swarmconnect;

/**
 * Stand-in for the leaderboard service's signed-in player.
 */
public class SwarmActiveUser {

	public final String username;

	public SwarmActiveUser(String username) {
		this.username = username;
	}
}
