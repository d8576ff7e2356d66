/*
 * Each test starts the app, gets into the main menu and drives one menu job by fixed screen
 * coordinates. It checks the canvas game state, the shop state, saved storage values, music
 * playback or printed output. Helpers reach the menu, swipe the challenge pages, and capture
 * standard output around one tap.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.ultimateshooter.ui.ShopScreen;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.util.SoundManager;
import com.garlevel.ultimateshooter.view.CharacterC;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The jobs reached from the main menu: challenges, shop, sound, motion, high score, gift box, back. */
public class MenuTest extends GameHost {

	/**
	 * Twenty-two frames take the game from its logo to the splash, as StartTest checks, and the
	 * tap goes past the splash; the started activity is returned.
	 */
	private CracklesMidlet menu() {
		CracklesMidlet activity = start();
		frames(22);
		tap(180, 320);
		frames(2);
		return activity;
	}

	/**
	 * A horizontal drag at height 300 through its midpoint, then 6 frames for the page change; 300
	 * to 50, for example, passes through 175.
	 */
	private void swipe(int fromX, int toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 300, 0);
		touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0);
		touch(MotionEvent.ACTION_MOVE, toX, 300, 0);
		touch(MotionEvent.ACTION_UP, toX, 300, 0);
		frames(6);
	}

	/** What the program prints while a tap at x, y is handled. */
	private String printedOnTap(int x, int y) {
		// The current stream is kept for the finally block, so an exception from the tap still
		// puts System.out back for the tests after it.
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Autoflush true pushes each println straight into the buffer.
		System.setOut(new PrintStream(b, true));
		try {
			tap(x, y);
		} finally {
			System.setOut(out);
		}
		return b.toString();
	}

	@Test
	public void challengesArePagedBySwipeAndOnlyAPlayableBoxLoadsItsLevel() {
		menu();
		tap(180, 220); // Play
		frames(2);
		assertEquals(Constnts.STATE_PLAY_CHALLANGE, CracklesCanvas.getGameState());
		swipe(300, 50);
		tap(85, 335); // level 10: locked
		swipe(50, 300);
		tap(180, 335); // level 2: locked
		assertEquals(Constnts.STATE_PLAY_CHALLANGE, CracklesCanvas.getGameState());
		tap(330, 610); // back box
		assertEquals(Constnts.STATE_MENU, CracklesCanvas.getGameState());
		tap(180, 220);
		frames(2);
		tap(85, 335); // level 1
		assertEquals(Constnts.STATE_LOAD_GAME, CracklesCanvas.getGameState());
		assertEquals(0, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
	}

	@Test
	public void aLockedShipWithEnoughStarsIsBoughtUsedAndSavedThenAnOwnedOneIsSelected() {
		CracklesMidlet activity = start();
		Constnts.TOTAL_STARS_COLLECTED = 150;
		frames(22);
		tap(180, 320);
		frames(2);
		tap(180, 362); // Shop
		frames(1);
		ShopScreen shop = CracklesCanvas.getInstance().getShopScreen();
		tap(302, 285); // Star Blaze, 100 stars
		assertEquals(ShopScreen.CONFIRMATION, (int) ReflectionHelpers.getField(shop, "state"));
		tap(115, 354); // Yes
		assertEquals(ShopScreen.PURCHASE_SUCCESS, (int) ReflectionHelpers.getField(shop, "state"));
		tap(180, 354); // OK
		assertEquals(ShopScreen.ON_SHOPPING, (int) ReflectionHelpers.getField(shop, "state"));
		GlobalStorage.getInstance().init(activity); // what the next start reads
		assertEquals(50, GlobalStorage.getInstance().getValue("totStarsCollected"));
		assertEquals(1, GlobalStorage.getInstance().getValue("currShip"));
		assertEquals(0, ((int[]) GlobalStorage.getInstance().getValue("allShipStatus"))[1]);

		tap(302, 129); // Hunter, owned: its radio toggle
		GlobalStorage.getInstance().init(activity);
		assertEquals(0, GlobalStorage.getInstance().getValue("currShip"));
		assertEquals(1, Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE); // the default ship in play
	}

	@Test
	public void theSoundToggleSwitchesTheMusicOffAndOn() throws Exception {
		menu();
		assertTrue(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC));
		tap(95, 591);
		assertFalse(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC));
		tap(180, 220); // challenges would play the music
		frames(1);
		assertFalse(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC));
		key(KeyEvent.KEYCODE_BACK);
		tap(95, 591);
		assertTrue(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC));
		tap(95, 591); // off and at once on again
		tap(95, 591);
		Thread.sleep(100); // time for a stop running late to reset the music
		assertTrue(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC));
	}

	@Test
	public void withMotionControlOnATiltSteersTheShipWithinItsLimitsUntilThePauseMenuSwitchesItOff() {
		menu();
		tap(265, 591); // Motion on
		tap(180, 220);
		frames(2);
		tap(85, 335);
		frames(15);
		assertEquals(Constnts.STATE_PLAY, CracklesCanvas.getGameState());
		tap(180, 320); // past the start help
		CracklesEngin engin = CracklesCanvas.getInstance().getCracklesEngin();
		CharacterC ship = engin.getCharacterC();
		int x = ship.getCharacterX();
		tilt(6, 0);
		assertTrue(ship.getCharacterX() < x); // tilted left
		// Sixty tilts are counted on to reach the limit; if they do not, the equality check after
		// one more tilt fails.
		for (int i = 0; i < 60; i++) {
			tilt(6, 0);
		}
		x = ship.getCharacterX();
		tilt(6, 0);
		assertEquals(x, ship.getCharacterX()); // stopped at the motion limit
		assertTrue(x <= ship.getCharacterMotionXLimitStart());
		tap(340, 620); // pause
		frames(2);
		assertTrue(((ToggleIconControl) Util.findControl(engin.getIngameMenu(), 15)).isToggleSelected());
		tap(180, 471); // Motion off
		assertFalse(Constnts.IS_MOTION_STARTED);
		x = ship.getCharacterX();
		assertEquals(x, ship.getCharacterMovingAnimX()); // the pad is back under the ship
		tilt(-6, 0);
		assertEquals(x, ship.getCharacterX());
		tap(180, 471); // Motion on again
		tap(180, 344); // home
		frames(20);
		Control motion = Util.findControl(CracklesCanvas.getInstance().getGame_Menu().getContainer(), 19);
		assertTrue(((ToggleIconControl) motion).isToggleSelected()); // the reloaded menu shows it on
		tap(265, 591);
		assertFalse(Constnts.IS_MOTION_STARTED);
	}

	@Test
	public void highScoreSubmitsTheQuickPlayBestAndShowsTheBoard() {
		menu();
		Constnts.QUICK_PLAY_HIGH_SCORE = 1234;
		String out = printedOnTap(180, 422);
		assertTrue(out, out.contains("score 1234: rank 1"));
		assertTrue(out, out.contains("leaderboard 6459: 1. local player 1234"));
	}

	@Test
	public void theGiftBoxOpensItsLink() {
		menu();
		assertTrue(printedOnTap(314, 44).contains("[ads] openGiftBoxLink"));
	}

	@Test
	public void backGoesFromChallengesAndFromTheShopToTheMenu() {
		menu();
		tap(180, 220);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(Constnts.STATE_MENU, CracklesCanvas.getGameState());
		tap(180, 362);
		assertEquals(Constnts.STATE_SHOP, CracklesCanvas.getGameState());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(Constnts.STATE_MENU, CracklesCanvas.getGameState());
	}
}
