package com.garlevel.social;

/**
 * Stand-in for the social "like" service: it logs what it is asked and answers "not liked".
 */
public class Like {

	public boolean isLiked() {
		System.out.println("[like] isLiked: no");
		return false;
	}

	public boolean like() {
		System.out.println("[like] like asked: not liked");
		return false;
	}
}
