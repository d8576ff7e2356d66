/*
 * Challenge-selection screen that hands drawing and touch to a GallaryScreen, unlocks challenges
 * from TOTAL_PLAYED_LEVEL, and handles soft keys: left unloads and returns to the menu, right
 * starts the selected challenge if it is unlocked.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

public class ChallengesMenu extends CustomCanvas implements MenuEventListener {

	public static int MAIN_MENU_START_Y;
	private String title;
	int total_Screen_Id;
	int screen_Id = 0;

	private GFont gfont = Constnts.MENU_GFONT;

	private int _y;
	int boxHeight;
	public GallaryScreen gallaryScreen;

	public ChallengesMenu(String lsk, String rsk, String title) {
		super(lsk, rsk, title);
		this.title = title;
		// Box area is 8.5 box heights (40 px gives 320 + 20 = 340); on a 640 px screen the start Y
		// becomes 320 - 170 = 150, centring it.
		boxHeight = (Constnts.CHALLENGES_BOX.getHeight() << 3) + (Constnts.CHALLENGES_BOX.getHeight() >> 1);
		ChallengesMenu.MAIN_MENU_START_Y = (Constnts.SCREEN_HEIGHT >> 1) - (boxHeight>>1);
		// Uses the activity singleton, so the activity must already be constructed.
		gallaryScreen = new GallaryScreen(CracklesMidlet.getInstance(), Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT);
		loadchallagesScreen();
		setListener(this);
	}
	
	public void reset(){
		gallaryScreen.reset();
	}

	public void updateChallange(int level) {
		// Only finishing the newest unlocked level unlocks another: with 3 unlocked, level 3
		// raises it to 4, while level 2 leaves it at 3.
		if(level == GallaryScreen.MAX_UNLOCAKED_CHALLANGES ){
			GallaryScreen.MAX_UNLOCAKED_CHALLANGES = level+1;
		}
	}

	public void setGMenufont(GFont menuFont) {
		gfont = menuFont;
	}

	public void loadchallagesScreen() {
		gallaryScreen.loadRequiredImages();
		// One more than the levels played, so a new player with 0 played has 1 challenge unlocked.
		GallaryScreen.MAX_UNLOCAKED_CHALLANGES  = Constnts.TOTAL_PLAYED_LEVEL+1;
	}

	public void clearLevelsScreen() {
		gallaryScreen.unload();
	}
	
	protected void paint(Canvas g, Paint paintObject) {
		gallaryScreen.paint(g, paintObject);		
	}

	protected void keyPressed(int keycode, int gameKey) {
	}
	
	public boolean handlePointerPressed(int x, int y) {
		boolean capture=true;
		// Returns false when the base class took the press as its back button; otherwise the
		// gallery gets it and true is returned.
		if(!super.handlePointerPressed(x, y)){
			gallaryScreen.pointerPressed(x, y);
			capture = true;
		}else {
			capture = false;
		}
		return capture;
	}
	
	public void pointerDragged(int x, int y) {
		gallaryScreen.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {
		gallaryScreen.pointerReleased(x, y);
	}


	public void listenMenu(int index) {

	}

	@Override
	public void listenSoftKeys(int index) {
		if(index == Constnts.LSK_VALUE){
			gallaryScreen.unload();
			clearLevelsScreen();
			CracklesCanvas.setGameState(Constnts.STATE_MENU);
		}else if(index == Constnts.RSK_VALUE){
			levelSelected();
		}
	}
	

	public void itemClicked(int index) {

	}

	public void levelSelected() {
		// Indices run from 0, so with 4 unlocked only selections 0 to 3 start a game.
		if(GallaryScreen.selectedIndex<GallaryScreen.MAX_UNLOCAKED_CHALLANGES){
			gallaryScreen.unload();
			CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
		}
	}
	@Override
	protected void keyPressed(int keyCode) {
	}
}
