/*
 * Shows a short popup describing a power-up the first time it is collected. A singleton holds the
 * popup container, the current power-up id and a frame counter. load builds the container,
 * setState fills in its text and icon, and paint draws it and counts frames until it closes.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.Enemy;

public class ItemRecivedNotification {
	
	/**
	 * Created on first use by getInstance and kept for the life of the process, so the isShown
	 * flags persist for that long.
	 */
	static ItemRecivedNotification instance;
	public static final int NO_MESSAGE=-1;
	/**
	 * Number of painted frames before the popup closes.
	 */
	public static final int MAX_TIMER=30;
	
	/**
	 * The power-up id being shown, or NO_MESSAGE when idle.
	 */
	private int state;
	private int timer;
	private Container container;
	private String description[] = {"You can shoot Rapidly without pressing fire.",
			"This gun shoots 2 bullets rapidly without pressing fire.", 
			" This gun shoots three bullets rapidly without pressing fire.",
			"You got one more life" ,
			"Collect shield to protect your Ship",
			"Targeted missile follows the target and destroyes it." ,
			"This will attract Stars and makes Star collection easy." ,
			"This gun Shoots Beam of Destructive light."
	};
	
	// power-up id -> index into description, -1 where no message is shown
	private int[] descriptionRedirectionArray =new int[] {
		-1,
		0,
		1,
		2,
		3,
		4,
		-1,
		5,
		6,
		7
		
	};
	
	public static ItemRecivedNotification getInstance()
	{
		if(instance == null)
		{
			instance =new ItemRecivedNotification();
		}
		
		return instance;
		
	}
	
	private ItemRecivedNotification()
	{
		state=NO_MESSAGE;
		isShown = new boolean[10];
	}
	
	
	/**
	 * Clears the resource slots, then fills font 0 and image 0 before the menu file is read,
	 * because the file refers to them by slot. Must run before setState, which looks up controls
	 * in this container.
	 */
	public void load() throws Exception
	{
		ResourceManager.getInstance().clear();
		ResourceManager.getInstance().setFontResource(0, Constnts.MENU_GFONT);
		ResourceManager.getInstance().setImageResource(0, Constnts.SHOP_BOX.getImage());
		
		container = Util.loadContainer(GTantra.getFileByteData("/itemrecivednotification.menuex",
				CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);
	}
	
	public int getState() 
	{
		return state;
	}
	
	
	/**
	 * Ignored while another message is showing and for the stars and empty types. Each id is shown
	 * once, because isShown is set here and never reset. Ids index isShown, which has 10 entries,
	 * so they must lie in 0 to 9.
	 */
	public void setState( int state)
	{
		if(this.state == NO_MESSAGE && state != Constnts.TYPE_STARS && state != Constnts.TYPE_EMPTY)
		{
			if(!isShown[state])
			{
				this.state = state;
				timer =0;
				
				MultilineTextControl m = (MultilineTextControl) Util.findControl(container, 3);
				m.setText(description[descriptionRedirectionArray[state]]);
				GTFrameControl i = (GTFrameControl) Util.findControl(container, 4);
				
				// Control 4 takes the power-up's icon frame and control 3 takes its text. The
				// layout is then recomputed so the changed sizes fit.
				i.setTantra(Enemy.getPowerFrameGT(state));
				i.setFrameId(Enemy.getPowerFrameID(state));
				Util.reallignContainer(container);
				isShown[state] = true;
			}
		}
		
	}
	
	public boolean isDrawingNotification()
	{
		return state != NO_MESSAGE;
	}

	private boolean[] isShown;
	/**
	 * The counter only advances while painting. With MAX_TIMER 30, the popup is drawn for 31
	 * paints: the 31st takes timer to 31, which is above 30, and ends it.
	 */
	public void paint( Canvas g, Paint paintObject) {
		if(state != NO_MESSAGE)
		{
			container.paintUI(g, paintObject);
			timer++;
			if(timer > MAX_TIMER)
			{
				state=NO_MESSAGE;
			}
		}
		
	}

}
