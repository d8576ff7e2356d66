package com.garlevel.ultimateshooter;

import android.view.MotionEvent;

import com.garlevel.ultimateshooter.view.CharacterC;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;
import com.garlevel.ultimateshooter.view.Enemy;
import com.garlevel.ultimateshooter.view.FallingPowerObject;

import java.util.Vector;
import java.util.function.BooleanSupplier;

/** The host's part for the in-game tests: from the start to play, and the ship played by touch. */
public abstract class InGameHost extends GameHost {

	/** From the start through the menu's button at (x, y) until the level is in play. */
	protected void startFromMenu(int x, int y) {
		start();
		// 22 frames take the logo through to the splash.
		frames(22);
		tap(180, 320); // splash
		frames(2);
		tap(x, y);
		frames(2);
	}

	/** Menu, Play, the first challenge box, then a touch past the start help. */
	protected void startLevel1() {
		startFromMenu(180, 220);
		tap(84, 335);
		waitForPlay();
		tap(180, 200);
	}

	protected void waitForPlay() {
		// Waits at most 30 frames and returns quietly if play never starts; callers check the
		// state themselves.
		for (int i = 0; i < 30 && CracklesCanvas.getGameState() != Constnts.STATE_PLAY; i++) {
			frames(1);
		}
	}

	/**
	 * Plays by touch until done or n frames have run: the move pad is dragged under the nearest
	 * enemy (or a falling power-up low on the screen), and the shoot box is tapped every fourth
	 * frame.
	 */
	protected void play(int n, BooleanSupplier done) {
		CracklesEngin e = CracklesEngin.getEnginInstance();
		CharacterC c = e.getCharacterC();
		// Pointer 0 holds the move pad from here until the end of the run.
		int padX = c.getCharacterMovingAnimX(), padY = c.getCharacterMovingAnimY();
		touch(MotionEvent.ACTION_DOWN, padX, padY, 0);
		for (int f = 0; f < n && !done.getAsBoolean(); f++) {
			int tx = -1;
			for (Object o : e.getMoveObj().getEnemyVector()) {
				Enemy en = (Enemy) o;
				// Hit enemies are skipped, as are those at y 40 or above and those outside x
				// 10..350; the one nearest the pad wins.
				if (!en.isIsBulletCollided() && en.getEnemyY() > 40 && en.getEnemyX() > 10 && en.getEnemyX() < 350
						&& (tx < 0 || Math.abs(en.getEnemyX() - padX) < Math.abs(tx - padX))) {
					tx = en.getEnemyX();
				}
			}
			for (Object v : e.getFallingPowerVector()) {
				for (Object o : (Vector) v) {
					FallingPowerObject p = (FallingPowerObject) o;
					// A power-up below y 200 overrides the enemy target; the last one found wins.
					if (p.isIsFallingPowerObjectShown() && p.getFallingPowerObjectY() > 200) {
						tx = p.getFallingPowerObjectX();
					}
				}
			}
			// The pad is moved only while the engine still holds the ship taken at the start.
			if (tx >= 0 && c == e.getCharacterC()) {
				// Kept within 40..320: an enemy at 345 puts the pad at 320.
				padX = Math.max(40, Math.min(320, tx));
				touch(MotionEvent.ACTION_MOVE, padX, padY, 0);
			}
			if (f % 4 == 0) {
				// Pointer 1 taps while pointer 0 holds the pad, so the shot arrives as a second
				// pointer.
				touch(MotionEvent.ACTION_DOWN, 320, 360, 1);
				touch(MotionEvent.ACTION_UP, 320, 360, 1);
			}
			frames(1);
		}
		// The pad is let go whether done came true or the frames ran out.
		touch(MotionEvent.ACTION_UP, padX, padY, 0);
	}
}
