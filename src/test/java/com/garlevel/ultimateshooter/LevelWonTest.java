/*
 * Plays level 1 by touch until the level ends, then checks it was won with a positive score that
 * the score board shows as the best. Storage is reloaded to confirm the score, the stars and a
 * played count of one. Finally it goes home and checks that the second challenge box, locked
 * before, now loads a level.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Util;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;
import com.garlevel.ultimateshooter.view.ScoreStore;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class LevelWonTest extends InGameHost {

	@Test
	public void clearingLevel1ShowsTheScoreBoardSavesAndOpensLevel2() {
		startLevel1();
		Constnts.TOTAL_LIFES_PER_LEVEL = 99; // the touch player does not dodge
		// The 3000-frame cap stops play even if the level never ends; the win assertion then
		// fails.
		play(3000, () -> CracklesEngin.getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE);
		assertEquals(Constnts.INGAME_GAME_LEVEL_WIN, CracklesEngin.getPreviousIngameState()); // the score board, not the lost one
		int score = Constnts.LEVEL_SCORE;
		int stars = CracklesEngin.getEnginInstance().getCharacterC().getStarsCollectedPerLevel();
		assertTrue(score > 0);
		assertEquals(score + "", ReflectionHelpers.getField(
				Util.findControl(CracklesEngin.getEnginInstance().getScoreBoard(), 11), "text")); // best

		GlobalStorage.getInstance().init(controller.get()); // what the next start reads
		// Reading through loadRMSData after a fresh init checks the stored values rather than the
		// static fields left by play.
		controller.get().loadRMSData();
		assertEquals(score, ((ScoreStore) Constnts.RMS_VECT.get(0)).getPerLevelScoreMade());
		assertEquals(stars, ((ScoreStore) Constnts.RMS_VECT.get(0)).getPerLevelStarsCollected());
		assertEquals(1, Constnts.TOTAL_PLAYED_LEVEL);

		tap(180, 460); // Home
		frames(20);
		tap(180, 220); // Play
		frames(2);
		tap(180, 335); // the second box, locked before
		frames(1);
		assertEquals(Constnts.STATE_LOAD_GAME, CracklesCanvas.getGameState());
		// The level count is zero-based: level 1 gives 0 in MenuTest, so the second box gives 1.
		assertEquals(1, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
	}
}
