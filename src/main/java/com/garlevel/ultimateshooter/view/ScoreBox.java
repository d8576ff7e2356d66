/*
 * Shows and routes input to the end-of-level boards owned by the engine: a score board for a win
 * and a lost board for game over. initScoreBox fills the win board with the level score, the high
 * score and star icons, then re-lays it out. The paint and input methods pick a board by the
 * engine's previous in-game state. Painting is limited to the win-or-lose state, while input
 * forwarding does not check the current state.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;

public class ScoreBox {

	
	public void initScoreBox() {
		
		// Both boards are prepared, even though only the score board's controls are changed below.
		Util.prepareDisplay(CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard());
		Util.prepareDisplay(CracklesCanvas.getInstance().getCracklesEngin().getLostScoreBoard());
		
		// Controls are looked up by numeric id on the score board. Id 9 takes the level score and
		// id 11 the high score.
		TextControl t = (TextControl)Util.findControl(CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard() , 9);
		t.setText(Constnts.LEVEL_SCORE+"");
		

		TextControl t1 = (TextControl)Util.findControl(CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard() , 11);
		t1.setText(Constnts.HIGH_SCORE+"");
		
		int stars=CracklesEngin.getEnginInstance().getCharacterC().getStarsCollectedPerLevel();

		
		// Image controls 3 to 7 are the five star slots. A slot gets the black star when its
		// 0-based position is at or past the stars collected. For example, stars=2 blackens ids 5,
		// 6 and 7 and leaves 3 and 4 as they are.
		for(int i=3;i<=7;i++)
		{
			if(i-3>=stars)
			{
				ImageControl ic = (ImageControl)Util.findControl(CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard() , i);
				ic.setIcon(Constnts.STAR_BLACK.getImage());
				
			}
		}
		
		
		// Run after the text and icons change, so the layout matches the new contents.
		Util.reallignContainer(CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard());
		
	}
	
	public void paintScore(Canvas g, Paint paintObject) {
		
		
		// Nothing is drawn unless the current state is win-or-lose. The previous state then
		// decides which board is shown, and any other previous state draws nothing.
		if(CracklesEngin.getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE)
		{
			if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_OVER)
			{
				CracklesCanvas.getInstance().getCracklesEngin().getLostScoreBoard().paintUI(g, paintObject);
			}
			else if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_LEVEL_WIN)
			{
				CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard().paintUI(g, paintObject);
			}
		}
		
	}
	
	/**
	 * Unlike painting, input is forwarded by previous state alone, whatever the current state is.
	 */
	public void scoreKeyPressed(int keyCode, int code) {
		
		if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_OVER)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getLostScoreBoard().keyPressed(keyCode,code);
		}
		else if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_LEVEL_WIN)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard().keyPressed(keyCode,code);
		}
		
	}
	
	public void scorePointerPressed(int x, int y) {
		
		if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_OVER)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getLostScoreBoard().pointerPressed(x,y);
		}
		else if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_LEVEL_WIN)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard().pointerPressed(x,y);
		}
		
	}
	
	public void scorePointerReleased(int x, int y) {
		
		if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_OVER)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getLostScoreBoard().pointerReleased(x,y);
		}
		else if(CracklesEngin.getPreviousIngameState() == Constnts.INGAME_GAME_LEVEL_WIN)
		{
			CracklesCanvas.getInstance().getCracklesEngin().getScoreBoard().pointerReleased(x,y);
		}
		
	}
}
