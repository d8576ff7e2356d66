/*
 * Counts consecutive hits, adds combo score, and shows a message that slides in from the right
 * edge, blinks at the centre, then slides off the left edge. init must run before shootSuccess
 * because it sets the font used to measure the message, and paint is called each frame to advance
 * the animation.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.ultimateshooter.view.Constnts;

public class BoostMessages {
	
	/**
	 * Indexed by hit count minus MINIMUM_HIT_COUNTER, so 3 to 8 hits pick one of these six
	 * entries.
	 */
	private String []messages ={"COMBO!!", "ACCURATE!!", "EXCELLENT!!", "AWESOME!!", "GOD LIKE!!", "THE PERFECTIONIST!!"};
	
	private static BoostMessages instane;
	
	private static final int MINIMUM_HIT_COUNTER = 3;
	
	private static final int MAXIMUM_HIT_COUNTER = 8;
	
	private static final int MIDDLE_STOP_COUNTER = 20;
	
	
	private int shootCounter = 0;
	
	private boolean showMessage;
	
	/**
	 * init replaces this with a third of half the screen width, e.g. 720 px wide gives 120 px per
	 * frame.
	 */
	private int MOVEMENT_SPEED = 20;
	
	private String message;
	private GFont font;
	
	private int textWidth;
	
	private int textHeight;
	
	private int _x;
	
	private boolean middileStop;
	
	private int stopX;
	
	private boolean middileStopOccured = false;
	
	private int blinkCounter = 0;
	
	
	private BoostMessages() {
	}
	
	
	
	public static BoostMessages getInstane(){
		if(instane == null){
			instane = new BoostMessages();
		}
		return instane ;
	}
	
	
	public void shootSuccess(){
		// Score is added on every hit from the 3rd to the 8th, even while a message is showing; a
		// new message starts only when none is showing, e.g. the 5th hit picks "EXCELLENT!!". Past
		// 8 hits nothing happens until shootMiss resets the count.
		shootCounter++;
		
		if(!showMessage){
			if(shootCounter >= MINIMUM_HIT_COUNTER && shootCounter <= MAXIMUM_HIT_COUNTER){
				showMessage = true;
				message = messages[shootCounter - MINIMUM_HIT_COUNTER];
				textWidth = (Constnts.SCREEN_WIDTH * 70 / 100);
				// Height is the number of wrapped lines at 70% of the screen width times the font
				// height.
				textHeight = (font.getNumberOfLines(message, textWidth, -1) * font.getFontHeight());
				_x = Constnts.SCREEN_WIDTH;
				stopX = (Constnts.SCREEN_WIDTH>>1);
				middileStop = false;
				middileStopOccured = false;
				blinkCounter = 0;
			}
		}
		
		if(shootCounter >= MINIMUM_HIT_COUNTER && shootCounter <= MAXIMUM_HIT_COUNTER){
			eventOccured(shootCounter - MINIMUM_HIT_COUNTER);
		}
	}
	
	public void eventOccured(int number){
		Constnts.LEVEL_SCORE += Constnts.SCORE_ADDING_AT_COMBO_COLLECTED;
	}
	
	public void shootMiss(){
		shootCounter = 0;
	}
	
	public void init(){
		MOVEMENT_SPEED = (Constnts.SCREEN_WIDTH>>1)/3;
		shootCounter = 0;
		showMessage = false;
		font = Constnts.GFONT_BOOSTMESSAGES;
		middileStop = false;
		middileStopOccured = false;
		blinkCounter = 0;
	}
	
	public void paint(Canvas canvas, Paint paint){
		
		if(showMessage){
			
			// Once _x passes the centre, _x stays put while the message blinks for 21 frames
			// (blinkCounter 0 to 20, drawn on even counts), then sliding resumes from the same _x
			// until the text is fully off the left edge.
			if(_x < stopX &&  !middileStop){
				middileStop = true;
				
			}
			
			if(middileStop && !middileStopOccured){
				if(blinkCounter%2 == 0){
					font.drawPage(canvas, message, Constnts.SCREEN_WIDTH>>1, (Constnts.SCREEN_HEIGHT-textHeight)>>1, textWidth, textHeight, 20, paint);
				}
				blinkCounter++;
				if(blinkCounter > MIDDLE_STOP_COUNTER){
					middileStopOccured = true;					
				}
			}
			else{
				font.drawPage(canvas, message, _x, (Constnts.SCREEN_HEIGHT-textHeight)>>1, textWidth, textHeight, 20, paint);
				_x -= MOVEMENT_SPEED;
			}
			
			if(_x <  -textWidth){
				showMessage = false;
			}
		}
	}

}
