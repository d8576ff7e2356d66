/*
 * Word-wraps a string to a fixed width and draws it inside a clipped area. When the text is taller
 * than the area, the view can be scrolled by arrow taps, keys or drags. scrolledY is the vertical
 * offset applied to the text; it is 0 at the top and as low as -maxScrolledY at the bottom. paint
 * records where the box was drawn, and the pointer methods use that position for hit testing, so
 * paint must run before touches are handled.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.view.Constnts;

public class ScrollableBox {

	
	/**
	 * Wrapped lines, one entry per line.
	 */
	public  String text[];
	/**
	 * Full requested height, including the space taken by the arrows.
	 */
	private int origionalHeight;
	private int actualHeight;
	private boolean isScrollable;
	private int width;
	private GFont font;
	private int height;
	private Bitmap downArrow;
	private int scrolledY;
	private int lastY;
	private int paintX;
	private int paintY;
	
	private int maxScrolledY;
	
	private static final int ARROW_PADDING = 2;
	
	private int startY;
	private int anchor;

	public ScrollableBox(String string, GFont font, int width, int height, Bitmap downArrow, int anchor) {

		this.font= font;
		
		text = new LineEnumeration(font,string , width).wrapText(string, width);
		origionalHeight = height;
		// Total text height is line count times font height. For example, 12 lines at 20 px give
		// 240.
		actualHeight= text.length * font.getFontHeight();
		this.anchor = anchor;
		// When scrolling is needed, one arrow height plus padding is kept above and below the
		// text. For example, height 200 with an arrow of 20 leaves 200 - (40 + 4) = 156 for text,
		// which starts 22 below the top.
		if(height < actualHeight)
		{
			isScrollable = true;
		
			
			startY = downArrow.getHeight() + (ARROW_PADDING) ;
			height -= (downArrow.getHeight() << 1) +   (ARROW_PADDING << 1);
		}

		this.width  = width;
		this.height = height;
		this.downArrow = downArrow;
		
		maxScrolledY = actualHeight - height;
		if(isScrollable)
		{
			// Reduces a combined anchor to a single flag when scrolling. The later checks win, so
			// an anchor of 3 becomes 2.
			if((anchor & 1) != 0) {
				anchor = 1;
			}
			
			if((anchor & 2) != 0) {
				anchor = 2;
			}
			
			
			if((anchor & 16) != 0) {
				anchor = 16;
			}
			
			this.anchor = anchor;
			
		}
		
		
	}
	
	/**
	 * Recomputes the scroll state for a new total height, as the constructor does, and also clears
	 * it when the text now fits. scrolledY is kept as it is.
	 */
	public void setHeight(int height)
	{
		this.origionalHeight = height;
		if(height < actualHeight)
		{
			isScrollable = true;
			startY = downArrow.getHeight()+(ARROW_PADDING) ;
			height -= (downArrow.getHeight()<<1) +   (ARROW_PADDING << 1);
		}
		else{
			isScrollable=false;
			startY=0;
		}

		this.height = height;
		maxScrolledY = actualHeight - height;
	}

	public void paint(Canvas g,int x,int y,Paint paintObject)
	{
		this.paintX=x;
		this.paintY=y;
		Rect clip = g.getClipBounds();
		int cx = clip.left;
		int cy = clip.top;
		int  cw = clip.width();
		int ch = clip.height();
		
		if(isScrollable)
		{
			// The top arrow shows once the text has moved up. The bottom arrow shows while more
			// text lies below.
			if(scrolledY < 0)
			{
				GraphicsUtil.drawRegion( g, downArrow, ((width - downArrow.getWidth()) >>1) + x, y, 2, 0);
			}
			if(scrolledY > -maxScrolledY)
			{
				GraphicsUtil.drawBitmap( g, downArrow, ((width - downArrow.getWidth()) >>1) + x, origionalHeight - downArrow.getHeight()+y, 0);
			}
		}
		
		// The clip limits text to the area between the arrows. Translating by scrolledY, which is
		// zero or negative, moves the text up, and the translation is undone before the clip is
		// restored.
		g.save(Canvas.CLIP_SAVE_FLAG);
		g.clipRect(x, y + startY, x + width, y + startY + height);
		g.translate(0, scrolledY);
		font.drawPage(g, text, x, y + startY, width , height , anchor,paintObject);
		g.translate(0, -scrolledY);
		g.restore();
		
	}
	
	  
	public boolean isIsScrollable() {
		return isScrollable;
	}

	public int getWidth() {
		return width;
	}
	
	public int getActualHeight() {
		return actualHeight;
	}
	
	public int getOrigionalHeight() {
		return origionalHeight;
	}


	
	
	/**
	 * Each key press scrolls by one character height. The limit check is made before the step is
	 * applied.
	 */
	public void keyPressed(int gameKey) {
		if(isScrollable)
		{
			if(gameKey == Constnts.UP)
			{
				if(scrolledY < 0)
				{
					scrolledY += font.getCharHeight('a');
				}				
			}else if(gameKey == Constnts.DOWN)
			{
				if(scrolledY > -maxScrolledY)
				scrolledY -= font.getCharHeight('a');
			}
		}
		
	}
	
	public void pointerPressed(int x, int y) {
		if(isScrollable)
		{
			lastY = y;
			// A tap on the top arrow strip scrolls up, and one on the bottom strip scrolls down.
			// In portrait mode, RIGHT and LEFT are sent instead of UP and DOWN.
			if(Util.isInRect(paintX, paintY, width, downArrow.getHeight(), x, y))
			{
				if(!Util.isPortraitMode)
				{
					keyPressed(Constnts.UP);
				}else
				{
					keyPressed(Constnts.RIGHT);
				}
			}
			if(Util.isInRect(paintX, paintY + origionalHeight - downArrow.getHeight(), width, downArrow.getHeight(), x, y))
			{
				if(!Util.isPortraitMode)
				{
					keyPressed(Constnts.DOWN);
				}
				else{
					keyPressed(Constnts.LEFT);
				}
			}
		}
		
	}
	
	/**
	 * Scrolls by the finger's vertical movement since the last event, but only while the finger is
	 * inside the box, and keeps scrolledY between -maxScrolledY and 0. lastY is updated even
	 * outside the box so the next delta stays small.
	 */
	public void pointerDragged(int x, int y) {
		if(isScrollable)
		{
			int diffY = y - lastY;
			lastY = y;
			if(Util.isInRect(paintX, paintY, width, origionalHeight, x, y))
			{
				scrolledY += diffY;
				if(scrolledY < -maxScrolledY)
				{
					scrolledY = -maxScrolledY;
				}
				else if(scrolledY > 0)
				{
					scrolledY = 0;
				}
			}
		}
	}
}
