/*
 * Shows a language-selection menu and, on the first choice, loads that language's game text, fonts
 * and play images into shared Constnts fields. The constructor loads the langfileex strings into
 * langVector, which later supply font character sets. The first paint calls update, which runs
 * loadMenu to build the flag menu and switches to SHOW_MENU. A menu event calls languageSelected,
 * which fills vector from gamefileex and sets gotonextstate, after which every paint also calls
 * CracklesCanvas.loadLanguageState.
 */
package com.garlevel.localization;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.util.ImageLoadInfo;
import com.garlevel.ultimateshooter.util.Resources;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import java.util.Vector;

public class ShootTheCrackersLocalization   {
    
    public static final int LOAD_MENU = 0;
    public static final int SHOW_MENU = 1;
    
    GFont font;
    
    int  state;
    
    
    private int languageSelected; 
    
    private Container langMenuContainer;
    
    /**
     * The constructor overwrites this, so each newly created object becomes the one getInstance
     * returns.
     */
    static ShootTheCrackersLocalization instance;
    
    /**
     * Holds the game strings for the chosen language, filled once by languageSelected and read by
     * GameTextIds position.
     */
    private Vector vector;
    
    /**
     * Holds the language 0 strings of langfileex, read by LanguageIds position to get font
     * character sets.
     */
    private Vector langVector;
    
    /**
     * Once true, this blocks reloading on later menu events and makes paint call
     * loadLanguageState.
     */
    private boolean gotonextstate =false;
    private LoadText loadText;
	public ShootTheCrackersLocalization() {
		 instance = this;
		 state= LOAD_MENU ;		 
		 vector = new Vector();
		 langVector = new Vector();
		 loadText = new LoadText();
         loadText.loadText(langVector, "langfileex", 0);
	}
	 public static ShootTheCrackersLocalization getInstance() {
	        if (instance == null) {
	        	instance = new ShootTheCrackersLocalization();
	        }
	        return instance;
	    }
    public void paint(Canvas g,Paint canvasPaint){
           // update runs first, so on the first paint the menu is built and then painted in the
           // same call.
           update();
           switch(state) {
           case LOAD_MENU:
        	   break;
               
               case SHOW_MENU:
                   langMenuContainer.paintUI(g,canvasPaint);
                   
                try {
        			// This runs on every paint while gotonextstate stays true, not just once. An
        			// exception is printed and painting continues.
        			if(gotonextstate)
        				{
        				CracklesCanvas.getInstance().loadLanguageState();
        				 }
        			
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
                   break;
           }
    }
    private void update(){
    	
            
            switch(state) {
            case LOAD_MENU:
            	loadMenu();
            	state= SHOW_MENU;
                break;
               
                case SHOW_MENU:
                    break;
            }
    }
    
    
    
    public void loadMenu() {
        try {                
            // Font resource 0 takes its character set from the langVector entry at
            // LanguageIds.TEXT_ID_SELECT_TEXT_STRIP, which the constructor has already loaded.
            ResourceManager.getInstance().setFontResource(
            		0,loadGFont("flagfont12.GT", getLangVector(LanguageIds.TEXT_ID_SELECT_TEXT_STRIP)));
            
            // Image resources 0, 1 and 2 come from en.png, fr.png and ru.png. loadImage returns
            // null on failure, so a missing file leaves that resource null.
            ResourceManager.getInstance().setImageResource(0,loadImage("en.png"));
            ResourceManager.getInstance().setImageResource(1,loadImage("fr.png"));
            ResourceManager.getInstance().setImageResource(2,loadImage("ru.png"));
            
            Constnts.ISENGLISH_SELECTED = false;
      	  Constnts.ISFRENCH_SELECTED = false;
      	  Constnts.ISRUSSIAN_SELECTED  = false;
            
            // The layout is scaled from the master design size to the current screen size before
            // realignment.
            langMenuContainer = Util.loadContainer(GTantra.getFileByteData("/langmenu.menuex", CracklesMidlet.getInstance()), Constnts.MASTER_VERSION_WIDTH, Constnts.MASTER_VERSION_HEIGHT, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,false);
            Util.reallignContainer(langMenuContainer);
            langMenuContainer.setEventManager(new EventManager(){

                @Override
                public void event(Event e) {
                	 // Events with id 4 and id 0 both select using the id of the component that
                	 // raised them; every other event id is ignored.
                	 if(e.getEventId()==4)
                    {
                   
                 	  languageSelected(e.getSource().getId());
                 	  
                    }    else if(e.getEventId()==0){
                    	
                    	 languageSelected(e.getSource().getId());                    
                    }
                }
                
            
                
            });
            
            
        } catch (Exception ex) {
                ex.printStackTrace();
        }
}
    
    /**
     * The parameter hides the field of the same name, so the switch tests a menu component id and
     * the field is left unchanged. Component 2 loads game text language 0, 5 loads language 2, and
     * 8 loads language 1; any other id loads nothing.
     */
    public void languageSelected(int languageSelected)
    {
    	switch ( languageSelected)
    	
    	{
    	case 2:
    		System.out.println("--------------------English");
    		if(!gotonextstate)
    		{ 
    			
    			loadText.loadText(vector, "gamefileex", 0);
    			
    			  // The English fonts use a fixed character list, while the French and Russian
    			  // branches take theirs from langVector.
    			  Constnts.MENU_GFONT = new GFont(GTantra.getFileByteData("/font12.GT", CracklesMidlet.getInstance()), "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_+:-\\?,.~<>", true);
     	        Constnts.GFONT_BOOSTMESSAGES = new GFont(GTantra.getFileByteData("/massages_12.GT", CracklesMidlet.getInstance()), "ABCDEFGHIJKLMNOPQRSTUVWXYZ!.,", true);
    			
    		
    			 // Each branch sets loadingState to 0 in the same step that sets gotonextstate,
    			 // before the next paint calls loadLanguageState.
    			 CracklesCanvas.loadingState = 0;
    			 Constnts.PLAY	 = new ImageLoadInfo("play.png", Resources.RESIZE_NONE);
    			 Constnts.PLAY_SELECT	 = new ImageLoadInfo("play_select.png", Resources.RESIZE_NONE);
    			 Constnts.HUD_SCORE	 = new ImageLoadInfo("hudscore.png", Resources.RESIZE_NONE);
    			 gotonextstate = true;
    		}
    		
    		break;
    		
    		
    	case 5:
    		System.out.println("--------------------French");
    		if(!gotonextstate)
    		{
    			loadText.loadText(vector, "gamefileex", 2);
    			Constnts.MENU_GFONT = new GFont(GTantra.getFileByteData("/fr_font12_verdana.GT", CracklesMidlet.getInstance()), getLangVector(LanguageIds.TEXT_ID_BIG_FRENCH), true);
    			Constnts.GFONT_BOOSTMESSAGES = new GFont(GTantra.getFileByteData("/fr_massages_12.GT", CracklesMidlet.getInstance()), getLangVector(LanguageIds.TEXT_ID_BIG_FRENCH), true);
    			
    			
    			 CracklesCanvas.loadingState = 0;
   			 Constnts.PLAY	 = new ImageLoadInfo("fr_play.png", Resources.RESIZE_NONE);
   			 Constnts.PLAY_SELECT	 = new ImageLoadInfo("fr_play_select.png", Resources.RESIZE_NONE);
   			 Constnts.HUD_SCORE	 = new ImageLoadInfo("hudscore.png", Resources.RESIZE_NONE);
   			gotonextstate = true;
    		}
    		break;
    		

    	case 8:
    		System.out.println("--------------------Russian");
    		if(!gotonextstate)
    		{
    			loadText.loadText(vector, "gamefileex", 1);
  	      		  Constnts.MENU_GFONT =  new GFont(GTantra.getFileByteData("/ru_font12_verdana.GT", CracklesMidlet.getInstance()), getLangVector(LanguageIds.TEXT_ID_BIG_RUSSIAN), true);
  	              Constnts.GFONT_BOOSTMESSAGES = new GFont(GTantra.getFileByteData("/ru_massages_12.GT", CracklesMidlet.getInstance()), getLangVector(LanguageIds.TEXT_ID_BIG_RUSSIAN), true);
    			 
    			 
    			 
    			 CracklesCanvas.loadingState = 0;
    			 Constnts.PLAY	 = new ImageLoadInfo("ru_play.png", Resources.RESIZE_NONE);
    			 Constnts.PLAY_SELECT	 = new ImageLoadInfo("ru_play_select.png", Resources.RESIZE_NONE);
    			 // Only the Russian branch uses hudscoreR.png; the other two branches share
    			 // hudscore.png.
    			 Constnts.HUD_SCORE	 = new ImageLoadInfo("hudscoreR.png", Resources.RESIZE_NONE);
    			 
    			 gotonextstate = true;
    		}
    		break;
    	
    	}
    	// This block sits outside the gotonextstate guard, so every later menu event rebuilds
    	// these strings from the text already loaded. Before any language loads, vector is empty
    	// and the block is skipped.
    	if(!vector.isEmpty())
        {
	        CracklesCanvas.loadingStrips = CracklesCanvas.getText(GameTextIds.TEXT_ID_Loading)+"...";
	
			Constnts.CREDITS_TITLE = CracklesCanvas.getText(GameTextIds.TEXT_ID_Credits);
			Constnts.CHALLENGES_TITLE = CracklesCanvas.getText(GameTextIds.TEXT_ID_Challenges);
			// Each inner array is one menu item; only the sound item holds two strings.
			Constnts.MENU_STR = new String[][]{
											{CracklesCanvas.getText(GameTextIds.TEXT_ID_Play)},
											{CracklesCanvas.getText(GameTextIds.TEXT_ID_Quick_Play)},
											{CracklesCanvas.getText(GameTextIds.Text_Id_Sound_On), CracklesCanvas.getText(GameTextIds.Text_Id_Sound_Off)},
											{CracklesCanvas.getText(GameTextIds.TEXT_ID_High_Score)},
											{CracklesCanvas.getText(GameTextIds.TEXT_ID_Credits)},
											{ CracklesCanvas.getText(GameTextIds.TEXT_ID_Exit)}};
										
			
			
			CracklesCanvas.getInstance().getShopScreen().setText();
		
			
        }

	
    }
    
   
    
   

    
    /**
     * Prefixes the path with a slash and returns null if Resources.createImage throws.
     */
    public Bitmap loadImage(String filePath) {
        Bitmap image = null;
        try {
                image = Resources.createImage("/"+filePath);
        } catch (Exception ex) {
                ex.printStackTrace();
        }
        return image;
}
    
    /**
     * Builds a GFont from the slash-prefixed file with the given character list, or returns null
     * if loading fails.
     */
    public GFont loadGFont(String filePath , String strings)
    {
    	GFont font = null;
    	
    	try {
    		font = new GFont(GTantra.getFileByteData("/"+filePath, CracklesMidlet.getInstance()), strings, true);
    	}catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
        return font;
    }
    
   /**
    * Input is ignored in LOAD_MENU, because the container is only built by loadMenu.
    */
   public void pointerPressed(int x, int y) {
        switch(state) {
            
            
            case SHOW_MENU:
            	langMenuContainer.pointerPressed(x, y);
                break;
        }
   }
 public void pointerReleased(int x, int y) {       
        switch(state) {
            
            
            case SHOW_MENU:
            	langMenuContainer.pointerReleased(x,y);
                break;
        }
   }
   public void pointerDragged(int x, int y) {       
        switch(state) {     
            
            case SHOW_MENU:
            	langMenuContainer.pointerDragged(x, y);
                break;
        }
   }
   public void keyPressed(int keyCode, int gameKey) {
        switch(state) {         
            
            case SHOW_MENU:
            	langMenuContainer.keyPressed(keyCode,gameKey);
                break;
        }
   }
   public void keyReleased(int keyCode, int gameKey) {
        
       switch(state) {           
           
           case SHOW_MENU:
        	   langMenuContainer.keyReleased(keyCode,gameKey);
               break;
       }
   }
   public void keyRepeated(int keyCode, int gameKey)
	{
		switch (state) {

		case SHOW_MENU:
			langMenuContainer.keyRepeated(keyCode, gameKey);
			break;
		}
	}
   /**
    * An index at or beyond the loaded count throws ArrayIndexOutOfBoundsException, and vector
    * stays empty until a language is chosen.
    */
   public String getVector(int index) {
		return (String) vector.elementAt(index);
	}
   /**
    * Performs the same lookup on langVector by LanguageIds position.
    */
   public String getLangVector(int index) {
		return (String) langVector.elementAt(index);
	}

    /**
     * @return the languageSelected
     */
    public int getLanguageSelected() {
        return languageSelected;
    }

    /**
     * @param languageSelected the languageSelected to set
     */
    public void setLanguageSelected(int languageSelected) {
        this.languageSelected = languageSelected;
    }

    /**
     * @return the langMenuContainer
     */
    public Container getLangMenuContainer() {
        return langMenuContainer;
    }

}
