/*
 * Starts level 1 and fires from where the ship stands until the engine reaches game over. It then
 * checks three deaths and a blast still playing. Thirty more frames must bring the win-or-lose
 * board, with game over as the previous state. Retry must restart play with the dead count back to
 * zero.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;

import org.junit.Test;

public class LevelLostTest extends InGameHost {

	@Test
	public void theLastLifeLostShowsTheBlastThenTheLostBoardAndRetryRestarts() {
		startLevel1();
		// The bound of 100 rounds keeps the loop finite if game over never comes; the assertions
		// after it then fail instead of the test hanging.
		for (int i = 0; i < 100 && CracklesEngin.getIngameState() != Constnts.INGAME_GAME_OVER; i++) {
			tap(320, 360); // fire without moving: the sparks of each miss come down on the ship
			frames(5);
		}
		assertEquals(3, Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT);
		assertFalse(CracklesEngin.getEnginInstance().getCharacterC().getGameOverBlast().isAnimationOver());
		frames(30);
		assertEquals(Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE, CracklesEngin.getIngameState());
		assertEquals(Constnts.INGAME_GAME_OVER, CracklesEngin.getPreviousIngameState()); // the lost board

		tap(180, 251); // Retry
		waitForPlay();
		assertEquals(Constnts.STATE_PLAY, CracklesCanvas.getGameState());
		assertEquals(Constnts.INGAME_STATE_CHARACTER_MOVING, CracklesEngin.getIngameState());
		assertEquals(0, Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT);
	}
}
