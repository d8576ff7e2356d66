/*
 * Runs its own frame loop on the main thread: each frame calls update, invalidates the view so the
 * platform calls onDraw and thus paint, then posts itself again WAIT_TIME ms later. The period is
 * therefore the frame's work plus WAIT_TIME. Subclasses supply the game through the abstract
 * hooks. Touches are reported per pointer, with its id, as pressed, dragged or released. Keys with
 * a game action or a soft-key code go to gameKeyPress and gameKeyRelease, and all other keys go to
 * View's default handling.
 */
package com.garlevel.ultimateshooter.util;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.ultimateshooter.view.Constnts;

/**
 * The game's screen: draws one frame every Constnts.WAIT_TIME ms through paint, and turns touches
 * (several pointers at once) and keys into the pointer and game key calls.
 */
public abstract class GameCanvas extends View {

	private final Handler frames = new Handler(Looper.getMainLooper());

	private final Runnable frame = new Runnable() {
		public void run() {
			// Updating before invalidate makes the next draw show the new state.
			update();
			invalidate();
			frames.postDelayed(this, Constnts.WAIT_TIME);
		}
	};

	public GameCanvas(Context context) {
		super(context);
		setFocusable(true);
		// Keeps key focus after the screen is touched, so keys still reach this view.
		setFocusableInTouchMode(true);
	}

	public abstract int getSplashScreenId();

	public abstract void hideNotify();

	public abstract void showNotify();

	public abstract void pointerPressed(int x, int y, int pointerId);

	public abstract void pointerDragged(int x, int y, int pointerId);

	public abstract void pointerReleased(int x, int y, int pointerId);

	public abstract void update();

	public abstract void paint(Canvas canvas);

	public abstract void gameKeyPress(int keyCode, int gameAction);

	public abstract void gameKeyRelease(int keyCode, int gameAction);

	public void startFrames() {
		// Removing first means a second startFrames call still leaves one loop, not two.
		frames.removeCallbacks(frame);
		frames.post(frame);
	}

	public void stopFrames() {
		frames.removeCallbacks(frame);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// The action index names the pointer that went down or up; a move can change every
		// pointer, so each one is reported.
		int i = e.getActionIndex();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			pointerPressed((int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
			break;
		case MotionEvent.ACTION_MOVE:
			for (int p = 0; p < e.getPointerCount(); p++) {
				pointerDragged((int) e.getX(p), (int) e.getY(p), e.getPointerId(p));
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			pointerReleased((int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
			break;
		}
		// Returning true for every event, including ACTION_DOWN, keeps the rest of each gesture
		// coming to this view.
		return true;
	}

	/** The key code passed on: the soft keys as KEY_SOFT_LEFT/RIGHT, other keys as they come. */
	private static int keyCode(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
			return Constnts.KEY_SOFT_LEFT;
		} else if (keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) {
			return Constnts.KEY_SOFT_RIGHT;
		}
		return keyCode;
	}

	/** The game action of a key, or -1 for a key without one. */
	private static int gameAction(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return Constnts.LEFT;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return Constnts.RIGHT;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return Constnts.DOWN;
		case KeyEvent.KEYCODE_DPAD_UP:
			return Constnts.UP;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return Constnts.FIRE;
		}
		return -1;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: KEYCODE_VOLUME_UP has no game action and keeps its code, so it goes to super;
		// KEYCODE_SOFT_LEFT is remapped and so reaches the game with gameAction -1.
		if (gameAction(keyCode) == -1 && keyCode(keyCode) == keyCode) {
			return super.onKeyDown(keyCode, event);
		}
		// Both arguments are derived from the raw code, so the game gets the remapped key and its
		// action together.
		gameKeyPress(keyCode(keyCode), gameAction(keyCode));
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (gameAction(keyCode) == -1 && keyCode(keyCode) == keyCode) {
			return super.onKeyUp(keyCode, event);
		}
		gameKeyRelease(keyCode(keyCode), gameAction(keyCode));
		return true;
	}
}
