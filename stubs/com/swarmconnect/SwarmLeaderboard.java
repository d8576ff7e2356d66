package com.swarmconnect;

import java.util.HashMap;

/**
 * Stand-in for the leaderboard service: keeps the best score per board and answers the rank of a
 * submitted score among the scores it holds.
 */
public class SwarmLeaderboard {

	public interface SubmitScoreCB {
		void scoreSubmitted(int rank);
	}

	private static final HashMap<Integer, Integer> best = new HashMap<Integer, Integer>();

	public static void submitScore(int board, float score, String data, SubmitScoreCB cb) {
		Integer old = best.get(board);
		int rank = old == null || score >= old ? 1 : 2;
		if (rank == 1) {
			best.put(board, (int) score);
		}
		System.out.println("[swarm] submitScore board " + board + " score " + (int) score + ": rank " + rank);
		cb.scoreSubmitted(rank);
	}

	public static void showLeaderboard(int board) {
		System.out.println("[swarm] leaderboard " + board + ": 1. local player " + best.get(board));
	}
}
