/*
 * Decides in load whether the first-play help image is shown, paints it centered with a prompt
 * under it, and hides it on the first touch.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ultimateshooter.view.Constnts;

public class InitialHelp {

	private boolean isShowingHelp;
	GTantra tantra;
	

	public  void paint(Canvas g,Paint paintObject) {
		
		GraphicsUtil.drawBitmap(g, Constnts.INITIAL_HELP.getImage(), ((Constnts.SCREEN_WIDTH - Constnts.INITIAL_HELP.getWidth()) >>1), ((Constnts.SCREEN_HEIGHT - Constnts.INITIAL_HELP.getHeight()) >>1), 0);
		
		Constnts.MENU_GFONT.setColor(1);
		// The prompt is drawn just below the bottom edge of the centered help image.
		Constnts.MENU_GFONT.drawPage(g, "Touch to continue", (Constnts.SCREEN_WIDTH >>1), ((Constnts.SCREEN_HEIGHT - Constnts.INITIAL_HELP.getHeight()) >>1) + Constnts.INITIAL_HELP.getHeight() , Constnts.MENU_GFONT.getStringWidth("Touch to continue"), Constnts.MENU_GFONT.getStringHeight("Touch to continue"), 272,paintObject);
	}

	
	

	public void load() throws Exception {
		// Help is shown only when the challenge level count is 0 and the player is not in quick
		// play.
		if(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == 0 && !Constnts.IS_QUICK_PLAY)
		{
			isShowingHelp= true;
		}else
		{
			isShowingHelp= false;
		}
	}

	

	/**
	 * Any press or release, wherever it lands, ends the help and reports the touch as handled.
	 */
	public boolean pointerPressHelp(int x, int y) {
		isShowingHelp = false;
		return true;
	}

	public boolean pointerReleaseHelp(int x, int y) {
		isShowingHelp = false;
		return true;
	}

	public boolean isOver() {
		return !isShowingHelp;
	}

	public boolean isIsShowingHelp() {
		return isShowingHelp;
	}
}
