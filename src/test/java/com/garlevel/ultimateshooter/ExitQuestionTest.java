/*
 * Drives the game from the logo: 22 frames, a tap at the centre of the 360x640 screen and 2 more
 * frames, then Back brings up the exit question. The negative answer leaves the menu state and the
 * activity running. After a second Back, the positive answer finishes the activity, with counter 1
 * and rate false stored.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import org.junit.Test;

public class ExitQuestionTest extends GameHost {

	@Test
	public void noReturnsToTheMenuAndYesFinishesWithTheAnswerSaved() {
		CracklesMidlet activity = start();
		frames(22);
		tap(180, 320);
		frames(2);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals("Do you want to exit ?", shadowOf(dialog()).getMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Constnts.STATE_MENU, CracklesCanvas.getGameState());
		assertFalse(activity.isFinishing());

		key(KeyEvent.KEYCODE_BACK);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// Re-reading replaces the in-memory table with the file, so the asserts check what was
		// written, not what is held.
		GlobalStorage.getInstance().init(activity); // what the next start reads
		assertEquals(1, GlobalStorage.getInstance().getValue("counter"));
		assertEquals(false, GlobalStorage.getInstance().getValue("rate"));
	}
}
