package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.KeyEvent;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesEngin;
import com.garlevel.ultimateshooter.view.Enemy;

import org.junit.Test;

public class PauseResumeTest extends InGameHost {

	@Test
	public void thePauseArrowAndLeavingTheAppOpenTheMenuAndResumeContinues() {
		startLevel1();
		frames(10);
		tap(340, 620); // the pause arrow
		frames(1);
		assertEquals(Constnts.INGAME_PAUSE, CracklesEngin.getIngameState());
		// Element 0 must exist after ten frames of play; its x tells whether play advances.
		Enemy enemy = (Enemy) CracklesEngin.getEnginInstance().getMoveObj().getEnemyVector().get(0);
		int x = enemy.getEnemyX();
		frames(10);
		assertEquals(x, enemy.getEnemyX()); // the play stands still under the menu

		tap(180, 224); // Resume
		frames(10);
		assertEquals(Constnts.INGAME_STATE_CHARACTER_MOVING, CracklesEngin.getIngameState());
		assertNotEquals(x, enemy.getEnemyX());

		controller.pause(); // the app left
		controller.resume();
		assertEquals(Constnts.INGAME_PAUSE, CracklesEngin.getIngameState());
		key(KeyEvent.KEYCODE_DPAD_CENTER); // Resume, selected first
		assertEquals(Constnts.INGAME_STATE_CHARACTER_MOVING, CracklesEngin.getIngameState());
	}
}
