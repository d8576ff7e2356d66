/*
 * Wraps hint text in a ScrollableBox sized from the screen and centers it when painting. setText
 * must run before paint or any input method, because they all use the box it creates.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ultimateshooter.view.Constnts;

public class HintBox {

	public ScrollableBox scrollableBox;

	private static final int PADDING_X = 40;
	private static final int PADDING_Y = 5;
	
	public void setText(String txt) {
		// Width is three quarters of the screen minus 40 on each side. For example, a 480-wide
		// screen gives 360 - 80 = 280.
		int hintW =  ((Constnts.SCREEN_WIDTH * 3 / 4 )- (PADDING_X << 1));
		int hintH =  (Constnts.SCREEN_HEIGHT * 3 / 4) ;
		
		hintH += (PADDING_Y << 1);
		hintH -= (PADDING_Y << 1) ;
		maxHeight = hintH;
		scrollableBox = new ScrollableBox(txt, Constnts.MENU_GFONT, hintW, hintH, Constnts.PAUSE_0.getImage(), 272);
		
		// Short text shrinks the box to its wrapped height plus half a line. The box is then set
		// one font line taller than maxHeight.
		if(scrollableBox.getActualHeight() < maxHeight)
		{
			maxHeight = scrollableBox.getActualHeight()  + Constnts.MENU_GFONT.getFontHeight()/2;
		}
		
		scrollableBox.setHeight(maxHeight + Constnts.MENU_GFONT.getFontHeight());
		
	}

	public void paint(Canvas g,Paint paintObject) {
		
		// Centers vertically using the box's full height plus 10, and centers horizontally using
		// its width.
		int totalHeight =  scrollableBox .getOrigionalHeight() + (10);
		int _x  =  (Constnts.SCREEN_WIDTH - scrollableBox.getWidth()) >> 1;
		int _y = (Constnts.SCREEN_HEIGHT - totalHeight) >> 1		;
		
		scrollableBox.paint(g, _x, _y,paintObject);
		
		
	}
	public void pointerPressed(int x, int y) {
		scrollableBox.pointerPressed(x, y);
	}

	public void pointerDragged(int x, int y) {
		scrollableBox.pointerDragged(x, y);
	}

	public void keyPressed(int gameKey) {
		
		scrollableBox.keyPressed(gameKey);
	}
	private int maxHeight ;

	public int getHintHt() {
		return maxHeight;
	}
}
