/*
 * Shows a paged grid of challenge boxes, three by three, with horizontal swiping between pages and
 * one indicator dot per page. The constructor scales paddings and speeds to the screen, and
 * loadRequiredImages must then run before painting or touch handling, since it loads the bitmaps
 * the layout is computed from. The pointer methods only record the drag offset diffX and whether
 * the finger is up. paint draws the current page, plus the neighbour the drag reveals, shifted by
 * diffX; after release it moves diffX each frame, either back to 0 or out to a full screen width,
 * where it changes page. A near-still tap on a played box selects that level and switches the game
 * to loading.
 */
package com.garlevel.ultimateshooter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.ScoreStore;

public class GallaryScreen {

	/**
	 * Boxes with an index above this value are passed to drawBox as locked.
	 */
	public static int MAX_UNLOCAKED_CHALLANGES = 0;
	public static int MAX_CHALLANGES;
	public static final int MAX_COLUMNS = 3;
	public static final int MAX_ROWS = 3;
	

	private static int LEFT_START_X;
	private static int TOP_START_Y;
	private static Bitmap boxImage;
	private static int PADDING_OF_DOTS = 12;
	private int DOTS_Y_POSITION;
	private static Bitmap selectedDotImage;
	private static Bitmap unselectedDotImage;

	private int screenHeight;
	private int screenWidth;
	private final boolean VERTICAL_PADDING_FIXED = true;
	private final boolean HORIZONTAL_PADDING_FIXED = true;
	private final boolean DRAW_DOTS = true;
	private int VERTICAL_PADDING = 10;
	private int HORIZONTAL_PADDING = 10;
	/**
	 * Set in portCalculations to a quarter of the screen width, so a page switch completes in
	 * about four frames.
	 */
	private static int ANIMATION_MOVEMENT_SPEED;
	/**
	 * Set in portCalculations to 15% of the screen width; a release beyond this distance can
	 * change page, for example 72 px on a 480 px screen.
	 */
	private static int MOVEMENT_THREASHHOLD;

	private int currentScreen = 0;
	/**
	 * Horizontal offset of the shown page in pixels. A positive value means a rightward drag that
	 * reveals the previous page, and a negative value reveals the next page.
	 */
	private int diffX;
	int max_screens;
	int totalBoxes;
	private boolean pointerReleased = false;
	private boolean hasSwitchedScreen = false;
	private boolean isAnimating = false;

	/**
	 * Drags and releases are ignored until a press has arrived since the last reset.
	 */
	private boolean isFromPointerPress;

	private int lastX;
	private int draggedX;

	private int counter;

	/**
	 * Box index highlighted among boxes drawn as not yet played.
	 */
	public static int selectedIndex;
	public StringBuffer strMedalsType = new StringBuffer("0");

	public GallaryScreen(Context context, int w, int h) {
		MAX_CHALLANGES = Constnts.TOTAL_CHALLENGES;
		screenHeight = h;
		screenWidth = w;
		portCalculations();
	}

	public void loadRequiredImages() {
		boxImage = Constnts.CHALLENGES_BOX.getImage();
		selectedDotImage = Constnts.IMG_SELECTED_DOT.getImage();
		unselectedDotImage = Constnts.IMG_UNSELECTED_DOT.getImage();
		calculateParameters();
		reset();
	}

	public void unload() {
	}

	private void portCalculations() {
		PADDING_OF_DOTS = Util.getScaleValue(PADDING_OF_DOTS, Constnts.xScale);
		ANIMATION_MOVEMENT_SPEED = screenWidth / 4;
		MOVEMENT_THREASHHOLD = (screenWidth * 15) / 100;
		VERTICAL_PADDING = Util.getScaleValue(VERTICAL_PADDING, Constnts.yScale);
		HORIZONTAL_PADDING = Util.getScaleValue(HORIZONTAL_PADDING, Constnts.xScale);
	}

	private void calculateParameters() {

		// grid is centred vertically in the space between the splash header and the soft key bar
		TOP_START_Y = Constnts.SPLASH360x640_1.getHeight()
				+ (screenHeight - Constnts.SPLASH360x640_1.getHeight()
						- Constnts.LSK_HT - ((boxImage.getHeight() * MAX_ROWS) + (VERTICAL_PADDING
						* (MAX_ROWS - 1))) >> 1);

		// Shift binds looser than minus, so this is (screenWidth - gridWidth) >> 1, which centres
		// the grid. With width 480, box 120 and padding 10 the grid is 380 wide and starts at 50.
		LEFT_START_X = screenWidth
				- ((boxImage.getWidth() * MAX_COLUMNS) + (HORIZONTAL_PADDING * (MAX_COLUMNS - 1))) >> 1;

		totalBoxes = MAX_COLUMNS * MAX_ROWS;

		// Integer division makes max_screens the last page index, not a count: 20 challenges over
		// 9 boxes gives 2, that is pages 0 to 2, and 18 gives 1.
		max_screens = (MAX_CHALLANGES - 1) / totalBoxes;
		// Dots sit right under the last row, pushed down by half a dot height, with no padding
		// between.
		DOTS_Y_POSITION = TOP_START_Y + (boxImage.getHeight() * MAX_ROWS)
				+ (VERTICAL_PADDING * (MAX_ROWS - 1)) + (selectedDotImage.getHeight() >> 1);
	}

	public void reset() {
		currentScreen = 0;
		diffX = 0;
		hasSwitchedScreen = false;
		isAnimating = false;
		isFromPointerPress = false;
	}

	public void paint(Canvas canvas, Paint paintObject) {
		// A negative page index would make paintGallaryBox start at a negative box index, so the
		// view falls back to the first page.
		if (currentScreen < 0) {
			reset();
		}
		if (Math.abs(diffX) > 0) {
			// With a positive offset the previous page is drawn one screen width to the left of
			// the current one. With a negative offset the next page is drawn to its right. No
			// neighbour is drawn at either end.
			if (diffX > 0) {
				paintGallaryBox(canvas, diffX, 0, currentScreen, paintObject);
				if (currentScreen > 0) {
					paintGallaryBox(canvas, diffX - screenWidth, 0, currentScreen - 1, paintObject);
				}
			} else {
				paintGallaryBox(canvas, diffX, 0, currentScreen, paintObject);
				if (currentScreen < max_screens) {
					paintGallaryBox(canvas, diffX + (screenWidth), 0, currentScreen + 1, paintObject);
				}
			}
			if (pointerReleased) {
				isAnimating = true;
				if (!hasSwitchedScreen) {
					// Snap back: the offset steps toward zero and ends once it reaches or crosses
					// zero. From 50 with speed 120 it lands on -70, the sign flips, and it is set
					// to 0.
					int lastSign = diffX / Math.abs(diffX);
					if (diffX > 0) {
						diffX -= ANIMATION_MOVEMENT_SPEED;
					} else if (diffX < 0) {
						diffX += ANIMATION_MOVEMENT_SPEED;
					}
					if (diffX == 0 || (lastSign != diffX / Math.abs(diffX))) {
						isAnimating = false;
						diffX = 0;
					}
				} else {
					int i = diffX / Math.abs(diffX);
					// Switch: the offset steps away from zero until it covers a full screen, then
					// the page index moves. On a 480 px screen, -100 goes to -220, -340, -460 and
					// -580, which reaches 480 in size and advances one page.
					if (diffX < 0) {
						diffX -= ANIMATION_MOVEMENT_SPEED;
					} else {
						diffX += ANIMATION_MOVEMENT_SPEED;
					}
					if (Math.abs(diffX) >= screenWidth) {
						if (diffX < 0) {
							currentScreen++;
						} else {
							currentScreen--;
						}
						diffX = 0;
						isAnimating = false;
					}
				}
			}
		} else {
			paintGallaryBox(canvas, 0, 0, currentScreen, paintObject);
		}
		if (DRAW_DOTS) {
			drawDots(canvas);
		}
	}

	private void drawDots(Canvas c) {
		// The row holds max_screens + 1 dots, one of them selected, and max_screens gaps. With 2,
		// dots 20 wide and padding 12 it is 84 wide, starting at 198 on a 480 px screen.
		int totalConsumedWidth = (max_screens * unselectedDotImage.getWidth())
				+ (max_screens * PADDING_OF_DOTS) + selectedDotImage.getWidth();
		int _x = (screenWidth - totalConsumedWidth) >> 1;
		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {
				c.drawBitmap(selectedDotImage, _x, DOTS_Y_POSITION, null);
				_x += (selectedDotImage.getWidth() + PADDING_OF_DOTS);
			} else {
				c.drawBitmap(unselectedDotImage, _x, DOTS_Y_POSITION, null);
				_x += (unselectedDotImage.getWidth() + PADDING_OF_DOTS);
			}
		}
	}

	private void paintGallaryBox(Canvas canvas, int x, int y, int screenIndex,
			Paint paintObject) {
		int _x = x + LEFT_START_X;
		int _y = y + TOP_START_Y;
		counter = 0;
		// Page n covers indices 9n to 9n+8, cut off at MAX_CHALLANGES; with 20 challenges page 2
		// draws only 18 and 19.
		int startIndex = (totalBoxes * screenIndex);
		int endIndex = (totalBoxes * screenIndex) + totalBoxes;
		for (int i = startIndex; (i < endIndex) && (i < MAX_CHALLANGES); i++) {
			// Position within the page fills rows left to right, so the sixth box (offset 5) lands
			// at row 1, column 2.
			int row = (i - startIndex) / MAX_COLUMNS;
			int col = (i - startIndex) % MAX_COLUMNS;
			int calculatedX = _x + ((boxImage.getWidth() + HORIZONTAL_PADDING) * col);
			int calculatedY = _y + ((boxImage.getHeight() + VERTICAL_PADDING) * row);
			counter++;
			if (i >= 0) {
				drawBox(canvas, calculatedX, calculatedY, i, (i > MAX_UNLOCAKED_CHALLANGES), paintObject);
			}
		}
	}

	/**
	 * Indices up to TOTAL_PLAYED_LEVEL get the box image, a number label and a star count, with a
	 * frame on CURRENT_CHALLENGES_LEVEL_COUNT. Any higher index gets the lock image and a label in
	 * font colour 1, framed when it equals selectedIndex.
	 */
	private void drawBox(Canvas g, int x, int y, int index, boolean isLocaked, Paint paintObject) {
		int h = (Constnts.CHALLENGES_LOCK.getHeight() >> 1) + Constnts.MENU_GFONT.getFontHeight();
		if (index<=Constnts.TOTAL_PLAYED_LEVEL) {
			GraphicsUtil.drawBitmap(g, Constnts.CHALLENGES_BOX.getImage(), x, y, 5);
			Constnts.MENU_GFONT.setColor(0);
			// The x offset is half the gap between box width and label width, which centres the
			// number horizontally.
			Constnts.MENU_GFONT.drawString(g, (index + 1) + "", x+Math.abs(Constnts.CHALLENGES_BOX.getWidth()-Constnts.MENU_GFONT.getStringWidth((index + 1) + "")>>1), Math.abs(Constnts.CHALLENGES_BOX.getWidth()-Constnts.MENU_GFONT.getStringHeight((index + 1) + "")>>1)+y - (Constnts.MENU_GFONT.getStringHeight((index + 1) + "") >>1), 5, paintObject);
			if (index==Constnts.CURRENT_CHALLENGES_LEVEL_COUNT) {
				// Offsetting by half the size difference centres the larger select image over the
				// box.
				GraphicsUtil.drawBitmap(g, Constnts.CHALLENGES_SELECT.getImage(), x-(Constnts.CHALLENGES_SELECT.getWidth()-Constnts.CHALLENGES_BOX.getWidth()>>1) , y-(Constnts.CHALLENGES_SELECT.getHeight()-Constnts.CHALLENGES_BOX.getHeight()>>1), 5);
			}
		}else {
			GraphicsUtil.drawBitmap(g, Constnts.CHALLENGES_LOCK.getImage(), ((Constnts.CHALLENGES_BOX.getWidth()-Constnts.CHALLENGES_LOCK.getWidth()>>1) + x), ((Constnts.CHALLENGES_BOX.getHeight()-Constnts.CHALLENGES_LOCK.getHeight()>>1)+ y), 0);
			Constnts.MENU_GFONT.setColor(1);
			Constnts.MENU_GFONT.drawString(g, (index + 1) + "", x+Math.abs(Constnts.CHALLENGES_BOX.getWidth()-Constnts.MENU_GFONT.getStringWidth((index + 1) + "")>>1), Math.abs(Constnts.CHALLENGES_BOX.getWidth()-Constnts.MENU_GFONT.getStringHeight((index + 1) + "")>>1)+y - (Constnts.MENU_GFONT.getStringHeight((index + 1) + "") >>1), 5, paintObject);
			if (index==selectedIndex) {
				GraphicsUtil.drawBitmap(g, Constnts.CHALLENGES_SELECT.getImage(), x-(Constnts.CHALLENGES_SELECT.getWidth()-Constnts.CHALLENGES_BOX.getWidth()>>1) , y-(Constnts.CHALLENGES_SELECT.getHeight()-Constnts.CHALLENGES_BOX.getHeight()>>1), 5);
			}				
		}
		
		if (index<=Constnts.TOTAL_PLAYED_LEVEL) {
			Constnts.MENU_GFONT.setColor(1);
			// Needs a ScoreStore in RMS_VECT at every played index, since elementAt is read
			// without a bounds check.
			ScoreStore score = ((ScoreStore)Constnts.RMS_VECT.elementAt(index));
			int takenStars = score.getPerLevelStarsCollected();
			int totStars = CracklesCanvas.getInstance().getCracklesEngin().getLevelGenert().getStarsCountPerLevel(index);
			// The text is taken and total stars joined by a single backslash. It is placed from
			// the box's bottom-right corner, inset by one and a half times the text width and
			// height.
			Constnts.MENU_GFONT.drawString(g, takenStars+"\\"+totStars, (Constnts.CHALLENGES_BOX.getWidth()+ x) -((Constnts.MENU_GFONT.getStringWidth(takenStars+"\\"+totStars)+(Constnts.MENU_GFONT.getStringWidth(takenStars+"\\"+totStars)>>1))) , (Constnts.CHALLENGES_BOX.getHeight()+y)-((Constnts.MENU_GFONT.getStringHeight(takenStars+"\\"+totStars)+(Constnts.MENU_GFONT.getStringHeight(takenStars+"\\"+totStars)>>1))), 0, paintObject);
		}
	}

	/**
	 * Returns collected stars as an integer percentage of a fixed total: 20 for level 0, 300 for
	 * level 10 and above, and 200 otherwise, including negative ids. Level 3 with 50 stars gives
	 * 50*100/200 = 25.
	 */
	public int getRatting(int levelId, int starsCollected) {
		int totalCount = 20;
		if (levelId == 0 || levelId >= 10) {
			if (levelId >= 10) {
				totalCount = 300;
			}
		} else {
			totalCount = 200;
		}

		return (starsCollected * 100 / totalCount);
	}

	public static boolean isInRect(int xPos, int yPos, int width, int height,
			int x, int y) {
		// Both edges are inclusive, so the hit area is one pixel wider and taller than width and
		// height.
		if (x >= xPos && x <= (xPos + width) && y >= yPos
				&& y <= (yPos + height)) {
			return true;
		}
		return false;
	}

	/**
	 * Hit-tests the unshifted layout of the current page and only considers played boxes. The
	 * first hit sets both level counters to that index and switches the game state to loading.
	 */
	private void checkSelectedBox(int clickX, int clickY) {
		int _x = LEFT_START_X;
		int _y = TOP_START_Y;
		int startIndex = (totalBoxes * currentScreen);
		int endIndex = (totalBoxes * currentScreen) + totalBoxes;
		for (int i = startIndex; (i < endIndex) && (i < MAX_CHALLANGES); i++) {
			int row = (i - startIndex) / MAX_COLUMNS;
			int col = (i - startIndex) % MAX_COLUMNS;
			int calculatedX = _x + ((boxImage.getWidth() + HORIZONTAL_PADDING) * col);
			int calculatedY = _y + ((boxImage.getHeight() + VERTICAL_PADDING) * row);
			if (i <= Constnts.TOTAL_PLAYED_LEVEL) {
				if (isInRect(calculatedX, calculatedY, boxImage.getWidth(), boxImage.getHeight(), clickX, clickY)) {
					selectedIndex = i;
					Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = Constnts.CURRENT_QUICK_PLAY_LEVEL_COUNT = selectedIndex;
					System.out.println("check total played====="+Constnts.TOTAL_PLAYED_LEVEL+"check user curr level======== "+Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
					CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
					break;
				}
			}
		}
	}

	public void pointerPressed(int x, int y) {
		// Set even while animating, so a later release is not rejected only for missing a press.
		isFromPointerPress = true;
		if (isAnimating) {
			return;
		}
		pointerReleased = false;
		// lastX anchors the drag; pointerDragged measures diffX from this press point.
		lastX = x;
		draggedX = x;
		diffX = 0;
	}

	public void pointerDragged(int x, int y) {
		if (!isFromPointerPress || isAnimating) {
			return;
		}
		draggedX = x;
		diffX = draggedX - lastX;

		// On the first or last page the drag is capped at half a screen toward the missing
		// neighbour. A 300 px rightward drag on page 0 of a 480 px screen becomes 240.
		if (diffX > 0 && currentScreen == 0
				&& Math.abs(diffX) > (screenWidth >> 1)) {
			diffX = (screenWidth >> 1);
		}
		if (diffX < 0 && currentScreen >= max_screens
				&& Math.abs(diffX) > (screenWidth >> 1)) {
			diffX = -(screenWidth >> 1);
		}
	}

	public void pointerReleased(int x, int y) {
		if (!isFromPointerPress || isAnimating) {
			return;
		}
		pointerReleased = true;
		lastX = 0;
		draggedX = 0;
		// Movement under 10 raw pixels counts as a tap. This limit is not scaled to the screen.
		if (Math.abs(diffX) < 10) {
			checkSelectedBox(x, y);
		}
		// A switch is allowed only past the threshold and toward a page that exists. Anything
		// else, including movement between 10 px and the threshold, animates back to the current
		// page.
		if (Math.abs(diffX) > MOVEMENT_THREASHHOLD) {
			if (currentScreen > 0 && diffX > 0) {
				hasSwitchedScreen = true;
			} else if (currentScreen < max_screens && diffX < 0) {
				hasSwitchedScreen = true;
			} else {
				hasSwitchedScreen = false;
			}
		} else {
			hasSwitchedScreen = false;
		}
	}
}
