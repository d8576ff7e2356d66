package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class LostBoardShopTest extends GameHost {

	@Test
	public void theShopFromTheLostBoardHasTheCurrentStarsAndBackReturnsToTheGame() {
		start();
		frames(22);
		tap(180, 320);
		frames(2);
		tap(180, 220); // Play
		frames(2);
		tap(85, 335); // level 1
		// 30 frames for the level to load.
		frames(30);
		tap(180, 320); // past the start help
		Constnts.TOTAL_STARS_COLLECTED = 200; // as levels won since the menu would leave it
		// Up to 1000 shots; if the board never appears, the Shop tap below lands on the play
		// screen.
		for (int i = 0; i < 1000 && CracklesEngin.getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE; i++) {
			tap(320, 360); // fire, never aimed: the level is lost
			frames(4);
		}
		tap(180, 370); // Shop on the lost board
		assertEquals(Constnts.STATE_SHOP, CracklesCanvas.getGameState());
		// The shop opened from the lost board shows the stars held at that moment.
		assertEquals(200, (int) ReflectionHelpers.getField(CracklesCanvas.getInstance().getShopScreen(), "currentStars"));
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(Constnts.STATE_PLAY, CracklesCanvas.getGameState());
		// Back goes to the lost board the shop was opened from, not to the menu.
		assertEquals(Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE, CracklesEngin.getIngameState());
	}
}
