/*
 * Runs the ship and gun shop screen: load() builds four containers from menu files (the shop and
 * three dialogs) and fills their controls by id, and event() moves a small state machine through
 * shopping, confirmation, can't-purchase and success dialogs. Only the container matching the
 * current state gets pointer input, and paint() draws it over the shop. Ownership lives in the
 * static status arrays and the selection in currentUsedShip and currentUsedGun. refresh() copies
 * that selection into Constnts, saves the star balance through CracklesMidlet.saveAll and redraws
 * the toggles. load() must run before any method that touches the containers or radio groups.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.RadioGroup;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.miniframework.layout.RelativeLayout;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

/**
 * Doubles as the EventManager of all four containers, so every control event from the shop and its
 * dialogs arrives in event().
 */
public class ShopScreen implements EventManager {
	/**
	 * Values for state; only the container matching the state receives pointer input, and paint()
	 * overlays the dialog for the three non-shopping states.
	 */
	public final static int ON_SHOPPING = 0;
	public final static int PURCHASE_SUCCESS = 1;
	public final static int CANT_PARCHASE = 3;
	public final static int CONFIRMATION = 4;

	/**
	 * Per-item status codes read by apply(): 0 means owned and in use (enabled, selected), 1 owned
	 * but not in use (enabled, unselected), 3 not owned (disabled). The first item starts owned
	 * and in use and the rest locked; being static, the arrays outlive any single ShopScreen.
	 */
	public static int[] gunsPurcheasedStatus = { 0, 3, 3, 3, 3 };
	public static int[] purcheasedStatus = { 0, 3, 3, 3, 3 };
	/**
	 * Index into the shop arrays of the ship and gun in use, kept in the same order as the radio
	 * groups so a group's selected index can be stored here directly.
	 */
	public static int currentUsedShip = 0;
	public static int currentUsedGun = 0;

	/**
	 * Marks the premium flag, persists the "premium" key as "true", enables control 290 on the
	 * shop if one exists and turns off advertising.
	 */
	public static void setPremiumVersion() {

		GameActivity.premiumVesion = true;
		GlobalStorage.getInstance().addValue("premium", "true");
		ShopScreen menuScreen = CracklesCanvas.getInstance().getShopScreen();
		if (menuScreen != null) {
			menuScreen.refreshPremimumItems();
		}
		GameActivity.disableAdvertise();
	}
	
	/**
	 * Returns early when load() has not built menuBg yet, so calling it before the shop exists
	 * does nothing.
	 */
	public void refreshPremimumItems()
	{
		if(menuBg==null)
			return ;
		String val =  (String)GlobalStorage.getInstance().getValue("premium");
			//check if the user is premium
		if(menuBg!=null && val!=null && val.equals("true") || GameActivity.premiumVesion){
				ToggleIconControl toggle =  (ToggleIconControl) Util.findControl(menuBg, 290);
				toggle.setDisabled(false);
		}

		
	}

	/**
	 * Item awaiting confirmation; event() sets the other category's index to -1 so the confirm
	 * handler can tell ship from gun purchases. initShip() and initGun() also overwrite them with
	 * currShip() and currGun().
	 */
	int gunPurchaseIndex;
	int shipPurchaseIndex;

	public void initShop() {
		// Takes a working copy of the global star total; purchases subtract from this copy and
		// starsSubtractedStore() writes it back.
		currentStars = Constnts.TOTAL_STARS_COLLECTED;
		initShip();
		initGun();
	}

	public void initShip() {
		shipPurchaseIndex = currShip();
	}

	public void initGun() {
		gunPurchaseIndex = currGun();
	}

	public int currShip() {

		// Returns SHIP_TAKEN_TYPE only while the flag is 0, which setShip() does for indexes 1 to
		// 4; index 0 sets the flag to 1, so this yields 0.
		return Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE == 0 ? Constnts.SHIP_TAKEN_TYPE
				: 0;
	}

	public int currGun() {
		return (Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE ? (0) : (Constnts.GUN_TAKEN_TYPE));
	}

	/**
	 * Maps currentUsedShip to the Constnts gameplay flags: 0 keeps normal play and leaves
	 * SHIP_TAKEN_TYPE as it was, 1 to 4 pick SHIP_ONE to SHIP_FOUR. Any other index leaves
	 * Constnts untouched.
	 */
	public void setShip() {
		switch (currentUsedShip) {
		case 0:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = 1;

			break;

		case 1:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = 0;
			Constnts.SHIP_TAKEN_TYPE = Constnts.SHIP_ONE;
			break;

		case 2:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = 0;
			Constnts.SHIP_TAKEN_TYPE = Constnts.SHIP_TWO;

			break;

		case 3:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = 0;
			Constnts.SHIP_TAKEN_TYPE = Constnts.SHIP_THREE;
			break;

		case 4:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE = 0;
			Constnts.SHIP_TAKEN_TYPE = Constnts.SHIP_FOUR;

			break;

		}

		initShip();

	}

	/**
	 * Same mapping for guns: 0 sets normal play and GUN_TAKEN_TYPE to -1; 1 to 4 pick the
	 * two-bullet, laser, big-blast and three-bullet guns.
	 */
	public void setGun() {
		switch (currentUsedGun) {
		case 0:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = true;
			Constnts.GUN_TAKEN_TYPE = -1;
			break;

		case 1:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = false;
			Constnts.GUN_TAKEN_TYPE = Constnts.TWO_BULLET_GUN;

			break;

		case 2:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = false;
			Constnts.GUN_TAKEN_TYPE = Constnts.LASER_BULLET_GUN;
			break;

		case 3:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = false;
			Constnts.GUN_TAKEN_TYPE = Constnts.BIG_BLAST_BULLET_GUN;
			break;

		case 4:
			Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE = false;
			Constnts.GUN_TAKEN_TYPE = Constnts.THREE_BULLET_GUN;
			break;
		}
		initGun();
	}

	/**
	 * Writes the working star count back to the global total and persists everything, so every
	 * refresh() saves the current balance.
	 */
	public void starsSubtractedStore() {

		Constnts.TOTAL_STARS_COLLECTED = currentStars;
		CracklesMidlet.getInstance().saveAll();

	}

	public void load() throws Exception {
		// Registers the font, images and corner boxes under fixed slot numbers before the
		// containers below are built; ResourceManager.clear() is called only once all four
		// containers exist.
		ResourceManager.getInstance().setFontResource(0, Constnts.MENU_GFONT);
		ResourceManager.getInstance().setImageResource(7,
				Constnts.BOX_1.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constnts.BOX_1_SELECT.getImage());

		ResourceManager.getInstance().setImageResource(11,
				Constnts.I_SHOP.getImage());
	

		ResourceManager.getInstance().setImageResource(15,
				Constnts.CORNER_1.getImage());
		ResourceManager.getInstance().setImageResource(16,
				Constnts.CORNER_2.getImage());
		ResourceManager.getInstance().setImageResource(17,
				Constnts.CORNER_8.getImage());
		ResourceManager.getInstance().setImageResource(18,
				Constnts.CORNER_9.getImage());

		ResourceManager.getInstance().setImageResource(20,
				Constnts.CORNER_20_1.getImage());
		ResourceManager.getInstance().setImageResource(21,
				Constnts.CORNER_20_2.getImage());
		ResourceManager.getInstance().setImageResource(22,
				Constnts.CORNER_20_3.getImage());
		ResourceManager.getInstance().setImageResource(23,
				Constnts.CORNER_20_4.getImage());
		
		ResourceManager.getInstance().setImageResource(28,
				Constnts.I_BACK.getImage());

		
		ResourceManager.getInstance().setImageResource(29,
				Constnts.SHOP_BOX.getImage());
		ResourceManager.getInstance().setImageResource(30,
				Constnts.STAR.getImage());
		ResourceManager.getInstance().setImageResource(31,
				Constnts.HEART_SMALL.getImage());
		ResourceManager.getInstance().setImageResource(32,
				Constnts.BUY_BUTTON_GREEN.getImage());
		ResourceManager.getInstance().setImageResource(33,
				Constnts.BUY_BUTTON_GREY.getImage());
		ResourceManager.getInstance().setImageResource(34,
				Constnts.BUY_BUTTON_SELECT.getImage());
		ResourceManager.getInstance().setImageResource(35,
				Constnts.SHIELD_SMALL.getImage());

		ResourceManager.getInstance().setImageResource(36,
				Constnts.SHOP_SHIP_ONE.getImage());
		ResourceManager.getInstance().setImageResource(37,
				Constnts.SHOP_SHIP_TWO.getImage());
		ResourceManager.getInstance().setImageResource(38,
				Constnts.SHOP_SHIP_THREE.getImage());
		ResourceManager.getInstance().setImageResource(39,
				Constnts.SHOP_SHIP_FOUR.getImage());
		ResourceManager.getInstance().setImageResource(40,
				Constnts.SHOP_SHIP_FIVE.getImage());
		
		ResourceManager.getInstance().setImageResource(41,
				Constnts.SHOP_GUN_ONE.getImage());
		ResourceManager.getInstance().setImageResource(42,
				Constnts.SHOP_GUN_TWO.getImage());
		ResourceManager.getInstance().setImageResource(43,
				Constnts.SHOP_GUN_THREE.getImage());
		ResourceManager.getInstance().setImageResource(44,
				Constnts.SHOP_GUN_FOUR.getImage());
		ResourceManager.getInstance().setImageResource(45,
				Constnts.SHOP_GUN_FIVE.getImage());
		
		ResourceManager.getInstance().setImageResource(46,
				Constnts.SHOP_DOLER.getImage());
		
		ResourceManager.getInstance().setImageResource(47,
				Constnts.SHOP_TAPJOY.getImage());
		ResourceManager.getInstance().setImageResource(48,
				Constnts.SHOP_FACEBOOK.getImage());


		// One argument is passed as -1 instead of an image.
		CornersPNGBox box = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(15),
				ResourceManager.getInstance().getImageResource(16), ResourceManager
						.getInstance().getImageResource(17), -1, ResourceManager
						.getInstance().getImageResource(18));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		
		CornersPNGBox box2nd = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(20),
				ResourceManager.getInstance().getImageResource(21), ResourceManager
						.getInstance().getImageResource(22),-1,
						ResourceManager
						.getInstance().getImageResource(23));
		ResourceManager.getInstance().setPNGBoxResource(2, box2nd);

		// Loads the shop layout, scaling from the master design size to the current screen size.
		menuBg = Util.loadContainer(
				GTantra.getFileByteData("/shopfull.menuex",
						CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
				CracklesCanvas.isTouchDevice);

		// Toggles are added in ship-array order, so a radio-group index equals the index into
		// shipTitles, shipCosts and purcheasedStatus.
		shopRadioGroup = new RadioGroup();
		// Every ship's controls are found by offsets from its base id in shipTitleIds: +0 title,
		// +1 toggle, +2 cost, +8 hearts.
		for (int i = 0; i < shipTitles.length; i++) {
			shopRadioGroup.addToggleControl((ToggleIconControl) Util.findControl(menuBg, shipTitleIds[i] + 1));
		}

		for (int i = 0; i < shipTitles.length; i++) {
			apply(shipTitles[i], Util.findControl(menuBg, shipTitleIds[i] + 0),
					SET_TEXT_TYPE);
		}
		for (int i = 0; i < shipTitles.length; i++) {
			apply(" " + shipCosts[i],
					Util.findControl(menuBg, shipTitleIds[i] + 2), SET_TEXT_TYPE);
		}

		for (int i = 0; i < shipHearts.length; i++) {
			apply("+" + shipHearts[i],
					Util.findControl(menuBg, shipTitleIds[i] + 8), SET_TEXT_TYPE);
		}

		for (int i = 0; i < shipHearts.length; i++) {
			// Only ships 2 and 4 get shield text; for example ship 2 shows "Auto Shield generation
			// in every 20 seconds." and the others show "No ".
			if (i != 2 && i != 4) {
				apply("No ", Util.findControl(menuBg, shipTimerIds[i]), SET_MULTI_TEXT_TYPE);

			} else {
				apply("Auto Shield generation in every " + shipShildTimer[i]
						+ " seconds.", Util.findControl(menuBg, shipTimerIds[i]), SET_MULTI_TEXT_TYPE);

			}

		}
		// gun sections;
		gunRadioGroup = new RadioGroup();
		// Gun controls use the base id in gunsTitleIds for the title, +1 for the toggle and +2 for
		// the cost, while descriptions have their own ids in gunsDesIds.
		for (int i = 0; i < gunsTitles.length; i++) {
			apply(gunsTitles[i], Util.findControl(menuBg, gunsTitleIds[i]), SET_TEXT_TYPE);
		}
		for (int i = 0; i < gunsTitles.length; i++) {
			apply(" " + gunCosts[i],
					Util.findControl(menuBg, gunsTitleIds[i] + 2), SET_TEXT_TYPE);

		}

		for (int i = 0; i < gunsTitles.length; i++) {
			gunRadioGroup.addToggleControl((ToggleIconControl) Util.findControl(menuBg, gunsTitleIds[i] + 1));
		}

		for (int i = 0; i < gunsTitles.length; i++) {
			System.out.println("i: " + i);
			apply(gunsDescription[i], Util.findControl(menuBg, gunsDesIds[i]), SET_MULTI_TEXT_TYPE);
		}

		

		// Registers slots 20 to 23 again and rebuilds box slot 2 from them before the three dialog
		// containers are loaded.
		ResourceManager.getInstance().setImageResource(20,
				Constnts.CORNER_20_1.getImage());
		ResourceManager.getInstance().setImageResource(21,
				Constnts.CORNER_20_2.getImage());
		ResourceManager.getInstance().setImageResource(22,
				Constnts.CORNER_20_3.getImage());
		ResourceManager.getInstance().setImageResource(23,
				Constnts.CORNER_20_4.getImage());
		
		CornersPNGBox box4 = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(20),
				ResourceManager.getInstance().getImageResource(21), ResourceManager
						.getInstance().getImageResource(22),-1,
						ResourceManager
						.getInstance().getImageResource(23));
		ResourceManager.getInstance().setPNGBoxResource(2, box4);

		confirmation = Util.loadContainer(
				GTantra.getFileByteData("/confirmation.menuex",
						CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
				CracklesCanvas.isTouchDevice);

		cantPaurchase = Util.loadContainer(
				GTantra.getFileByteData("/upps.menuex",
						CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
				CracklesCanvas.isTouchDevice);

		purchaseSuccess = Util.loadContainer(
				GTantra.getFileByteData("/congratulations.menuex",
						CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
				CracklesCanvas.isTouchDevice);
		
		// Fills the shop from the static state before event managers are attached;
		// setEventsForAllShopMenuCreated() then repeats initShop() and refresh() and realigns the
		// layout.
		initShop();
		refresh();
		
		menuBg.setEventManager(this);
		confirmation.setEventManager(this);
		cantPaurchase.setEventManager(this);
		purchaseSuccess.setEventManager(this);

		setEventsForAllShopMenuCreated();
		ResourceManager.getInstance().clear();
		
		refreshPremimumItems();
		
		
		// Control 309 starts disabled unless isFBLiked() reports true; event() can enable it
		// later.
		ToggleIconControl ti = (ToggleIconControl) Util.findControl(menuBg, 309);
		ti.setDisabled(!CracklesMidlet.getInstance().isFBLiked());

	}

	public void setEventsForAllShopMenuCreated() {
		initShop();
		refresh();
		Util.reallignContainer(menuBg);

	}

	/**
	 * Order matters: the selection goes into Constnts and the balance is saved before the toggles
	 * are redrawn from the status arrays and the radio groups reselect the items in use. Text
	 * control 4 shows the star count.
	 */
	public void refresh() {
		setShip();
		setGun();
		starsSubtractedStore();
		
		for (int i = 0; i < shipTitles.length; i++) {
			apply(new Integer(purcheasedStatus[i]),
					Util.findControl(menuBg, shipTitleIds[i] + 1), SET_TOOGLE_SELECT_TYPE);
		}
		for (int i = 0; i < gunsTitles.length; i++) {
			apply(new Integer(gunsPurcheasedStatus[i]),
					Util.findControl(menuBg, gunsTitleIds[i] + 1), SET_TOOGLE_SELECT_TYPE);
		}
		
		shopRadioGroup.selectControl(currentUsedShip);
		gunRadioGroup.selectControl(currentUsedGun);
		
		apply("" + currentStars, Util.findControl(menuBg, 4), SET_TEXT_TYPE);

	}

	/**
	 * Finds which ship a toggle belongs to by matching its id against base id + 1; returns -1 when
	 * the id is not a ship toggle, and event() relies on that to tell ships from guns.
	 */
	private int getIndexOfShipToggleButton(int id) {
		for (int i = 0; i < shipTitleIds.length; i++) {
			if (id == (shipTitleIds[i] + 1)) {
				return i;
			}
		}
		return -1;
	}

	private int getIndexOfGunsToggleButton(int id) {
		for (int i = 0; i < gunsTitleIds.length; i++) {
			if (id == (gunsTitleIds[i] + 1)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Casts c to the control class the property type needs, so a wrong pairing throws
	 * ClassCastException. A toggle status other than 0, 1 or 3 changes nothing.
	 */
	private void apply(Object value, Control c, int propertyType) {
		switch (propertyType) {
		case SET_TEXT_TYPE:
			((TextControl) c).setText((String) value);
			break;
		case SET_TOOGLE_SELECT_TYPE:
			if (((Integer) value) == 3) {
				((ToggleIconControl) c).setDisabled(true);
			} else if (((Integer) value) == 1) {
				((ToggleIconControl) c).setDisabled(false);
				((ToggleIconControl) c).setToggleSelected(false);
			} else if (((Integer) value) == 0) {
				((ToggleIconControl) c).setDisabled(false);
				((ToggleIconControl) c).setToggleSelected(true);
			}

			break;
		case SET_INCON_TYPE:
			((ImageControl) c).setIcon((Bitmap) value);

			break;
		case SET_MULTI_TEXT_TYPE:
			((MultilineTextControl) c).setText((String) value);
			break;

		}
	}

	/**
	 * Walks the tree depth-first, gives each control the next idReplacer value and records old/new
	 * pairs in idMapping. The table has 20 rows, so a tree of more than 20 controls would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private void replaceId(Control control) {
		idMapping[counter][0] = control.getId();
		idMapping[counter++][1] = idReplacer;
		control.setId(idReplacer++);

		if (control instanceof Container) {
			Container c = (Container) control;
			for (int i = 0; i < c.getSize(); i++) {
				replaceId(c.getChild(i));
			}
		}
	}

	/**
	 * Rewrites each relative-layout anchor from an old id to its new id using the table
	 * replaceId() built, so replaceId() must run first on the same tree.
	 */
	private void replaceRelativeId(Control control) {
		if (control.getRelativeLocation() != null) {
			RelativeLayout l = control.getRelativeLocation();
			l.setRelativeControlX(getMapedId(l.getRelativeControlX()));
			l.setRelativeControlY(getMapedId(l.getRelativeControlY()));
		}

		if (control instanceof Container) {
			Container c = (Container) control;
			for (int i = 0; i < c.getSize(); i++) {
				replaceRelativeId(c.getChild(i));
			}
		}
	}

	/**
	 * Linear search of the first counter rows; -1 passes through unchanged and an id with no
	 * recorded pair also gives -1.
	 */
	private int getMapedId(int id) {
		if (id != -1) {
			for (int i = 0; i < counter; i++) {
				if (idMapping[i][0] == id) {
					return idMapping[i][1];
				}
			}
		} else {
			return -1;
		}
		return -1;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Draws the splash screen's UI first as a backdrop, then the shop, then the dialog for the
	 * current state on top; ON_SHOPPING draws the shop alone.
	 */
	public void paint(Canvas g,Paint paintObject) {
		
		CracklesCanvas.getInstance().getSpalshScreen().paintUI(g,paintObject);
		menuBg.paintUI(g,paintObject);
		if (state == PURCHASE_SUCCESS) {
			purchaseSuccess.paintUI(g,paintObject);

		} else if (state == CANT_PARCHASE) {
			cantPaurchase.paintUI(g,paintObject);
		} else if (state == CONFIRMATION) {
			confirmation.paintUI(g,paintObject);
		}

	}

	public void keyPressed(int keyCode, int type) {

	}

	/**
	 * Forwards the press only to the container for the current state, so the shop beneath a dialog
	 * gets no input.
	 */
	public void pointerPressed(int x, int y) {

		if (state == ON_SHOPPING) {
			menuBg.pointerPressed(x, y);
		} else if (state == CANT_PARCHASE) {
			cantPaurchase.pointerPressed(x, y);
		} else if (state == PURCHASE_SUCCESS) {
			purchaseSuccess.pointerPressed(x, y);
		} else if (state == CONFIRMATION) {
			confirmation.pointerPressed(x, y);
		}

	}

	public void pointerReleased(int x, int y) {

		if (state == ON_SHOPPING) {
			menuBg.pointerReleased(x, y);
		} else if (state == CANT_PARCHASE) {
			cantPaurchase.pointerReleased(x, y);
		} else if (state == PURCHASE_SUCCESS) {
			purchaseSuccess.pointerReleased(x, y);
		} else if (state == CONFIRMATION) {
			confirmation.pointerReleased(x, y);
		}
	}

	/**
	 * Drags reach only the shop and are dropped while a dialog is open.
	 */
	public void pointerDragged(int x, int y) {

		if (state == ON_SHOPPING) {
			menuBg.pointerDragged(x, y);
		}
	}

	public void unloadMenu() {
		menuBg.cleanup();
		confirmation.cleanup();
		cantPaurchase.cleanup();
		purchaseSuccess.cleanup();

	}

	private int state;

	private int idReplacer;

	// original id / replacement id pairs
	private int[][] idMapping = new int[20][2];
	/**
	 * Count of rows filled in idMapping, also the next row replaceId() writes.
	 */
	private int counter;
	private String[] shipTitles = { "Hunter", "Star Blaze", "Sunfire",
			"Cyclope", "Titan" };
	/**
	 * Star costs by ship index; a locked ship at index 3 needs at least 500 stars to reach the
	 * confirmation dialog.
	 */
	private int[] shipCosts = { 0, 100, 300, 500, 1000 };

	private int[] shipShildTimer = { 0, 0, 20, 0, 10 };

	/**
	 * Extra hearts per ship, shown as "+n" text.
	 */
	private int[] shipHearts = { 0, 1, 0, 2, 2 };

	/**
	 * Base control ids per ship in the shop layout; the toggle id is base + 1.
	 */
	private int[] shipTitleIds = { 180, 17, 37, 55, 73 };
	/**
	 * Ids of the multiline text controls that hold each ship's shield text.
	 */
	private int[] shipTimerIds = { 191, 29, 48, 66, 84 };

	/**
	 * Base ids of gun controls, used with the same +1 toggle and +2 cost offsets as ships.
	 */
	private int[] gunsTitleIds = { 111, 198, 213, 228, 243 };
	private int[] gunsDesIds = { 253, 254, 255, 256, 257 };

	private String[] gunsTitles = { "SimpleGun", "ShelBlaster", "Ray Gun",
			"Wunderwar", "Crescent" };
	private String[] gunsDescription = { "Shoots 1 Bullet",
			"Shoots 2 Bullets at same time",
			"Shoots laser, Destroyes Immediately",
			"Shoots Big orb towards the enemy",
			"Shoots 3 bullets towards enemy" };
	/**
	 * Star costs by gun index, in the same order as gunsTitles.
	 */
	private int[] gunCosts = { 0, 100, 1000, 500, 300 };

	private Container menuBg;
	private Container confirmation;
	private Container cantPaurchase;
	private Container purchaseSuccess;
	/**
	 * Working star balance; purchases subtract from it and refresh() saves it.
	 */
	private int currentStars;

	RadioGroup shopRadioGroup;
	RadioGroup gunRadioGroup;

	

	/**
	 * Property kinds accepted by apply(), each tied to one control class.
	 */
	private static final int SET_TEXT_TYPE = 0;
	private static final int SET_TOOGLE_SELECT_TYPE = 1;
	private static final int SET_INCON_TYPE = 2;
	private static final int SET_MULTI_TEXT_TYPE = 3;

	@Override
	public void event(Event event) {

		// Event 4 from control 9 while shopping returns to the previous game state when it was the
		// menu or play; any other previous state keeps the shop open.
		if (state == ON_SHOPPING && event.getEventId() == 4
				&& event.getSource().getId() == 9) {

			if (CracklesCanvas.getGamePrevState() == Constnts.STATE_MENU) {
				CracklesCanvas.setGameState(Constnts.STATE_MENU);
			} else if (CracklesCanvas.getGamePrevState() == Constnts.STATE_PLAY) {
				CracklesCanvas.setGameState(Constnts.STATE_PLAY);
			}

		}

		// Event 3 on any toggle copies the radio-group selections into the in-use indexes, then
		// refresh() applies and saves them; refresh() runs even when the toggle is neither a ship
		// nor a gun.
		if ((event.getEventId() == 3)
				&& (event.getSource() instanceof ToggleIconControl)) {

			int index = getIndexOfShipToggleButton(event.getSource().getId());
			if (index != -1) {
				currentUsedShip = shopRadioGroup.getSelectedControlIndex();

				
			
			}

			int index2 = getIndexOfGunsToggleButton(event.getSource().getId());
			if (index2 != -1) {
				currentUsedGun = gunRadioGroup.getSelectedControlIndex();
				
				
			}
			refresh();

		}

		// for can't purchase menu
		if ((state == CANT_PARCHASE) & (event.getEventId() == 4)) {
			if (event.getSource().getId() == 5) {
				setState(ON_SHOPPING);
			}

		} else if ((state == CONFIRMATION) & (event.getEventId() == 4)) {
			// Control 5 confirms, control 6 cancels. A ship purchase is chosen whenever
			// shipPurchaseIndex is not -1, otherwise the gun path runs.
			if (event.getSource().getId() == 5) {
				int index = 0;
				if (shipPurchaseIndex != -1) {
					index = shipPurchaseIndex;
					if (index != -1) {
						// With 150 stars, buying ship 1 for 100 leaves 50; ship 1 becomes status 0
						// and in use, and every other owned ship (status not 3) drops to 1, so
						// exactly one item stays selected while locked items stay locked.
						currentStars = currentStars - shipCosts[index];
						
						
						
						currentUsedShip = index;
						for (int i = 0; i < purcheasedStatus.length; i++) {
							if (i == index) {
								purcheasedStatus[index] = 0;
							} else {
								if (purcheasedStatus[i] != 3) {
									purcheasedStatus[i] = 1;
								}
							}
						}
						// refresh() applies the new ship through setShip() and saves the reduced
						// balance before the success dialog shows.
						refresh();
						setState(PURCHASE_SUCCESS);
					}
				} else {
					index = gunPurchaseIndex;
					if (index != -1) {
						currentStars = currentStars - gunCosts[index];
					
						currentUsedGun = index;
						for (int i = 0; i < gunsPurcheasedStatus.length; i++) {
							if (i == index) {
								gunsPurcheasedStatus[index] = 0;
							} else {
								if (gunsPurcheasedStatus[i] != 3) {
									gunsPurcheasedStatus[i] = 1;
								}
							}
						}
						refresh();
						setState(PURCHASE_SUCCESS);
					}
				}
			} else if (event.getSource().getId() == 6) {

				setState(ON_SHOPPING);

			}
		} else if (state == PURCHASE_SUCCESS
				&& (event.getEventId() == 4)) {
			if (event.getSource().getId() == 5) {

				setState(ON_SHOPPING);

			}
		}

		// The state is read again here, so a branch above that has just returned to ON_SHOPPING
		// lets this block test the same event once more.
		if (state == ON_SHOPPING) {
			if ((event.getEventId() == 4)
					&& event.getSource().getId() == 309) {
				// When the call returns true and the toggle is still disabled, a background thread
				// waits 2000 ms and then enables it; otherwise it stays as it is.
				boolean ret = CracklesMidlet.getInstance().doFaceBookLike();
				final ToggleIconControl ti = (ToggleIconControl) event
						.getSource();
				if (ti.isDisabled() && ret) {
					Runnable r = new Runnable() {
						public void run() {
							try {
								Thread.sleep(2000);
							} catch (Exception e) {

							}
							ti.setDisabled(false);
						}
					};
					new Thread(r).start();

				}

			} else 	if ((event.getEventId() == 4)
					&& event.getSource().getId() == 298) {
				CracklesMidlet.getInstance().doPurchase(1);

			}

			if ((event.getEventId() == 4)
					&& event.getSource().getId() == 303) {
				GameActivity.showOfferWall();

			} else if ((event.getEventId() == 4)
					&& event.getSource() instanceof ToggleIconControl
					&& ((ToggleIconControl) event.getSource()).getId() == 290
					&& (((ToggleIconControl) event.getSource()).isDisabled())) {

				CracklesMidlet.getInstance().doPurchase(0);

			} else if ((event.getEventId() == 4)
					&& event.getSource() instanceof ToggleIconControl) {
				ToggleIconControl c = (ToggleIconControl) event.getSource();
				int index = getIndexOfShipToggleButton(c.getId());
				if (index != -1) {
					// Only locked items react: with 150 stars a locked ship costing 100 opens
					// confirmation, one costing 300 opens the can't-purchase dialog, and an owned
					// item's press changes no state.
					if (c.isDisabled() && shipCosts[index] <= currentStars) {
						// Setting the gun index to -1 makes the confirm handler take the ship
						// path.
						gunPurchaseIndex = -1;
						shipPurchaseIndex = index;
						setState(CONFIRMATION);
					} else if (c.isDisabled() && shipCosts[index] > currentStars) {
						setState(CANT_PARCHASE);
					}
					// Returns right after a ship match so the same id is not also checked against
					// the gun toggles.
					return;

				}
				index = getIndexOfGunsToggleButton(c.getId());
				if (index != -1) {
					if (c.isDisabled() && gunCosts[index] <= currentStars) {
						shipPurchaseIndex = -1;
						gunPurchaseIndex = index;
						setState(CONFIRMATION);
					} else if (c.isDisabled() && gunCosts[index] > currentStars) {
						setState(CANT_PARCHASE);
					}
					return;

				}

			}
		}

	}

}
