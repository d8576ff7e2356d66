/*
 * Wraps a LeaderBoard screen sized to the game's screen and forwards start, paint and touch events
 * to it. When the board reports that the user backed out, it returns the game to the menu state.
 * The constructor creates the board, so it must run before any forwarded call.
 */
package com.garlevel.ultimateshooter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.leaderBoard.LeaderBoard;
import com.garlevel.leaderBoard.LeaderBoardListener;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

public class HighScore implements LeaderBoardListener {
	LeaderBoard score;

	/**
	 * Registers itself as the board's listener so that onBackFromLeaderBoard receives the back
	 * event. The soft-key font fills two of the board's font slots.
	 */
	public HighScore(CracklesCanvas canvas, GFont titalFont,GFont softkeyFont,Bitmap img_pause_button) {
		score = new LeaderBoard(CracklesMidlet.getInstance(), Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, 
				softkeyFont, titalFont, softkeyFont,img_pause_button, "AndroidShootTheCrackers");
		score.setListener(this);
	}
	


	public void start(int userScore) {

		score.start(userScore);

	}

	public void paint(Canvas g, Paint paintObject) {
		// Fills the whole screen with black first, so the board draws over a blank background
		// instead of the previous frame.
		paintObject.setColor(Color.BLACK);
	 GraphicsUtil.fillRect(0, 0, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, g,
				 paintObject);
		score.paint( g);

	}

	public void pointerDragged(int x, int y) {
		score.pointerDragged(x, y);
	}

	public void pointerPressed(int x, int y) {
		score.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		score.pointerReleased(x, y);
	}



	@Override
	public void onBackFromLeaderBoard() {
		CracklesCanvas.getInstance().setGameState( Constnts.STATE_MENU );
	}



}
