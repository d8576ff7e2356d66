/*
 * Starts Quick Play and plays by touch until the level count leaves zero with a positive score. It
 * then leaves one life and plays to the quick-play-over state. The final score must be the high
 * score, be shown on the over board and be stored.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Util;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesEngin;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class QuickPlayTest extends InGameHost {

	@Test
	public void levelsFollowOneAnotherUntilTheLivesAreGoneThenTheBoardWithTheBestSaved() {
		startFromMenu(180, 295); // Quick Play
		waitForPlay();
		assertTrue(Constnts.IS_QUICK_PLAY);
		Constnts.TOTAL_LIFES_PER_LEVEL = 99; // the touch player does not dodge
		play(3000, () -> Constnts.CURRENT_CHALLENGES_LEVEL_COUNT != 0);
		assertNotEquals(0, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT); // the next level, the score kept
		int score = Constnts.LEVEL_SCORE;
		assertTrue(score > 0);

		// Lives set one above the deaths so far mean the next death ends the run: after 4 deaths,
		// 5 lives leave one.
		Constnts.TOTAL_LIFES_PER_LEVEL = Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT + 1; // one life left
		play(3000, () -> CracklesEngin.getIngameState() == Constnts.INGAME_QUICK_PLAY_OVER);
		assertEquals(Constnts.INGAME_QUICK_PLAY_OVER, CracklesEngin.getIngameState());
		assertEquals(Constnts.LEVEL_SCORE, Constnts.QUICK_PLAY_HIGH_SCORE);
		assertEquals(Constnts.LEVEL_SCORE + "", ReflectionHelpers.getField(Util.findControl(
				ReflectionHelpers.getField(CracklesEngin.getEnginInstance(), "quickPlayOver"), 11), "text"));
		assertEquals(Constnts.LEVEL_SCORE, GlobalStorage.getInstance().getValue("quickPlayScore"));
	}
}
