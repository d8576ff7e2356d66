/*
 * Runs the game's activity: it keeps a static handle to itself, loads saved progress from
 * GlobalStorage when created, writes it back in saveAll, and turns billing callbacks into shop and
 * star-count changes. loadRMSData and saveAll use the same keys and value types, so a key changed
 * in one must be changed in the other. Back presses are routed by the canvas's current and
 * previous game state.
 */
package com.garlevel.ultimateshooter;

import android.os.Bundle;

import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.ultimateshooter.ui.ShopScreen;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.SoundManager;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.ScoreStore;

import java.util.Vector;

public class CracklesMidlet extends GameActivity {

	private static CracklesMidlet instance;
	
	/**
	 * Position of the ad-free entry in the array initCatalog returns; itemPurchaseSuccess compares
	 * getSKUIndex against it.
	 */
	public static final int ADDREE_ITEM = 0;
	
	/**
	 * Position of the star-pack entry in the array initCatalog returns.
	 */
	public static final int BUY_ITEM = 1;
	
	public CracklesMidlet() {
		// The static handle is set on construction, so getInstance returns null until the
		// platform has built the activity.
		instance = this;
	}

	public static CracklesMidlet getInstance() {
		return instance;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Storage is set up before loadRMSData, which reads every saved value through this same
		// GlobalStorage instance.
		GlobalStorage.getInstance().init(this);
		loadRMSData();
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		// When unconditional is false, nothing happens.
		if (unconditional) {
			notifyDestroyed();
		}
	}

	public void loadRMSData() {

		Constnts.RMS_VECT = new Vector<ScoreStore>();
			// A missing "levelsVect" means no save exists, so RMS_VECT gets one fresh ScoreStore
			// per challenge (TOTAL_CHALLENGES of 10 gives indices 0 to 9), and the other Constnts
			// and ShopScreen statics keep their current values.
			if (GlobalStorage.getInstance().getValue("levelsVect") == null) {

			for (int i = 0; i <= Constnts.TOTAL_CHALLENGES - 1; i++) {
				Constnts.RMS_VECT.addElement(new ScoreStore());
			}
		} else {

			// Assumes every key was written together by saveAll; unboxing a missing Integer or
			// Boolean here throws NullPointerException.
			Constnts.RMS_VECT = (Vector<ScoreStore>) GlobalStorage.getInstance().getValue("levelsVect");
			Constnts.TOTAL_PLAYED_LEVEL = (Integer) GlobalStorage.getInstance().getValue("totLvPlayed");
			Constnts.TOTAL_STARS_COLLECTED = (Integer) GlobalStorage.getInstance().getValue("totStarsCollected");

			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = (Integer) GlobalStorage.getInstance().getValue("playWdotShip");
			Constnts.SHIP_TAKEN_TYPE = (Integer) GlobalStorage.getInstance().getValue("shipType");
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = (Boolean) GlobalStorage.getInstance().getValue("playWdoutGun");
			Constnts.GUN_TAKEN_TYPE = (Integer) GlobalStorage.getInstance().getValue("gunType");
			Constnts.QUICK_PLAY_HIGH_SCORE = (Integer) (GlobalStorage.getInstance().getValue("quickPlayScore"));

			// The purchase-status arrays are read back as the same int[] objects saveAll stored.
			ShopScreen.gunsPurcheasedStatus  = (int[]) (GlobalStorage.getInstance().getValue("allGunsStatus"));
			ShopScreen.purcheasedStatus = (int[]) (GlobalStorage.getInstance().getValue("allShipStatus"));

			ShopScreen.currentUsedGun = (Integer) (GlobalStorage.getInstance().getValue("currGun"));
			ShopScreen.currentUsedShip = (Integer) (GlobalStorage.getInstance().getValue("currShip"));
		}

		System.out.println("&&&&&&&RMS VALUE IS LOADED");


	}

	public void saveAll() {
		// Any exception stops the remaining writes and is only printed, so keys after the failing
		// one keep their earlier values.
		try {

			GlobalStorage.getInstance().addValue("levelsVect", Constnts.RMS_VECT);
			GlobalStorage.getInstance().addValue("totLvPlayed", new Integer(Constnts.TOTAL_PLAYED_LEVEL));
			GlobalStorage.getInstance().addValue("totStarsCollected", new Integer(Constnts.TOTAL_STARS_COLLECTED));

			GlobalStorage.getInstance().addValue("playWdotShip", new Integer(Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE));
			GlobalStorage.getInstance().addValue("shipType", new Integer(Constnts.SHIP_TAKEN_TYPE));
			GlobalStorage.getInstance().addValue("playWdoutGun", new Boolean(Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE));
			GlobalStorage.getInstance().addValue("gunType", new Integer(Constnts.GUN_TAKEN_TYPE));
			GlobalStorage.getInstance().addValue("quickPlayScore", new Integer(Constnts.QUICK_PLAY_HIGH_SCORE));


			GlobalStorage.getInstance().addValue("allGunsStatus", ShopScreen.gunsPurcheasedStatus);
			GlobalStorage.getInstance().addValue("allShipStatus", ShopScreen.purcheasedStatus);
			GlobalStorage.getInstance().addValue("currGun", new Integer(ShopScreen.currentUsedGun));
			GlobalStorage.getInstance().addValue("currShip", new Integer(ShopScreen.currentUsedShip));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * The ad-free item switches the shop to premium and the star item adds 500 stars; any other
	 * index is ignored.
	 */
	public void itemPurchaseSuccess(String key) {
		if (getSKUIndex(key) == ADDREE_ITEM) {
			showToast("Thanks for purchasing.");
			ShopScreen.setPremiumVersion();
		} else if (getSKUIndex(key) == BUY_ITEM) {
			showToast("Thanks for purchasing.");
			currencyReceived(500);
		}
	}

	public AppOnBillingActivity.CatalogEntry[] initCatalog() {
		// Array order sets the SKU indices: adfree is 0 (MANAGED) and buystars is 1 (UNMANAGED).
		return new AppOnBillingActivity.CatalogEntry[] {
				new AppOnBillingActivity.CatalogEntry("com.garlevel.ultimateshooter.adfree", "Go Ad Free",
						AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.ultimateshooter.buystars", "Get 500 Stars for .99$ only.",
						AppOnBillingActivity.Managed.UNMANAGED)
				};
	}

	public void itemPurchaseFailed() {
		showToast("Purchase failed.");
	}

	public void itemPurchasedSearchComplete() {
		// Index 0 is the ad-free entry, so an earlier ad-free purchase found by the search turns
		// premium back on.
		if (isPurchased(0)) {
			ShopScreen.setPremiumVersion();
		}
	}
	
	public void currencyReceived(int worth) {
		System.out.println("iiiiiiiiiiiiiiii INSIDE MIDLET CURRENCYREC FUN ");
		// Adds to the running total, e.g. 120 stars plus a worth of 500 gives 620, then rebuilds
		// and refreshes the shop so it shows the new count.
		Constnts.TOTAL_STARS_COLLECTED += worth;
		if((CracklesCanvas.getInstance().getShopScreen() != null)) {
			CracklesCanvas.getInstance().getShopScreen().initShop();
			CracklesCanvas.getInstance().getShopScreen().refresh();
		}
		CracklesCanvas.getInstance().getShopScreen().starsSubtractedStore();
	}
	public void onBackPressed() {
		// From the menu, music stops before rateUsAndExit; challenge list and high scores go back
		// to the menu; the shop returns to the menu or to play, whichever it came from; any other
		// state ignores the press.
		if (CracklesCanvas.getGameState() == Constnts.STATE_MENU) {
			SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);
			CracklesCanvas.getInstance().rateUsAndExit();
		}else if(CracklesCanvas.getGameState() == Constnts.STATE_PLAY_CHALLANGE){
			CracklesCanvas.setGameState(Constnts.STATE_MENU);
		} else if(CracklesCanvas.getGameState() == Constnts.STATE_HIGH_SCORE){
			CracklesCanvas.setGameState(Constnts.STATE_MENU);
		}else if(CracklesCanvas.getGameState() == Constnts.STATE_SHOP){
			if(CracklesCanvas.getGamePrevState() == Constnts.STATE_MENU){
				CracklesCanvas.setGameState(Constnts.STATE_MENU);	
			}else if(CracklesCanvas.getGamePrevState() == Constnts.STATE_PLAY){
				CracklesCanvas.setGameState(Constnts.STATE_PLAY);
			}
		}
	}
}
