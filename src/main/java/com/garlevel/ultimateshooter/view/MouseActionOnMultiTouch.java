/*
 * Routes up to two simultaneous touch pointers, each bound to either ship movement or shooting, to
 * a MouseMultiListener. multiPointerDown hit-tests a new touch, records a pointer entry in the
 * shared static vector and calls the matching pressed callback. multiPointerMove and
 * multiPointerUp find the entry by pointer id and forward to the listener, and the up handler also
 * removes the entry. The vector must be assigned before any of these static calls, since none of
 * them creates it. Each call also stores its coordinates in _XTemp and _YTemp.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.ui.ItemRecivedNotification;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class MouseActionOnMultiTouch {
	
	private static final int ON_SHIP_MOVE = 1;
	private static final int ON_SHOOT = 2;
	public static int _XTemp;
	public static int _YTemp;
	/**
	 * Active pointer entries shared by all three handlers; down never adds past
	 * TOTAL_POINTER_COUNT and never adds a second entry of the same action kind.
	 */
	public static Vector mouseActForMultiTouchVect;

	private int actionOn;
	private int clickPointerId;
	private static final int TOTAL_POINTER_COUNT = 2;
	
	public int getClickPointerId() {
		return clickPointerId;
	}
	public void setClickPointerId(int clickPointerId) {
		this.clickPointerId = clickPointerId;
	}
	public int getActionOn() {
		return actionOn;
	}
	public void setActionOn(int actionOn) {
		this.actionOn = actionOn;
	}
	
	public MouseActionOnMultiTouch(int actOn, int ptrId) {
		actionOn = actOn;
		clickPointerId = ptrId;
	}
	
	public static boolean  multiPointerDown(int x, int y, int ptrId, MouseMultiListener refListen) {
		_XTemp = x;
		_YTemp = y;
		
		// While a notification is being drawn, no new pointer is registered and the method falls
		// through to return false.
		if(!ItemRecivedNotification.getInstance().isDrawingNotification()) {
			if(mouseActForMultiTouchVect.isEmpty() ) {
				// Movement hit test, skipped while IS_MOTION_STARTED: the character's drag area,
				// twice the X drag radius wide and centred on the animation X, is checked against
				// a square of side twice the padding centred on the touch.
				if(!Constnts.IS_MOTION_STARTED && Util.isRectCollision(
						refListen.getCharacterC().getCharacterMovingAnimX() - refListen.getCharacterC().getCharMovingAnimDragingRadiusX(),
						refListen.getCharacterC().getCharacterMovingAnimY()  - refListen.getCharacterC().getCharMovingRadius(),
						refListen.getCharacterC().getCharMovingAnimDragingRadiusX()<<1, refListen.getCharacterC().getCharMovingAnimDragingHeight(), 
						x - Constnts.POINTER_TOUCH_RECT_PADDING, y - Constnts.POINTER_TOUCH_RECT_PADDING, Constnts.POINTER_TOUCH_RECT_PADDING << 1, Constnts.POINTER_TOUCH_RECT_PADDING <<1) ) {
					MouseActionOnMultiTouch touchObj = new MouseActionOnMultiTouch(ON_SHIP_MOVE,ptrId);
					mouseActForMultiTouchVect.addElement(touchObj);
					refListen.charMovePointerPressed(x, y);
					return true;
				}
				else if(Util.isInRect(Constnts.SCREEN_WIDTH - Constnts.SHOOT_BOX.getWidth() - Constnts.SHOOT_BOX_PADDING ,  Constnts.SCREEN_HEIGHT>>1, Constnts.SHOOT_BOX.getWidth() + Constnts.SHOOT_BOX_PADDING , Constnts.SHOOT_BOX.getHeight() + Constnts.SHOOT_BOX_PADDING , x, y)) {
					MouseActionOnMultiTouch touchObj = new MouseActionOnMultiTouch(ON_SHOOT,ptrId);
					mouseActForMultiTouchVect.addElement(touchObj);
					refListen.shootPointerPressed(x, y);
					return true;
				}
				return false;
			}
			
			
			else if(mouseActForMultiTouchVect.size() < TOTAL_POINTER_COUNT && !mouseActForMultiTouchVect.isEmpty()) {
				if(!Constnts.IS_MOTION_STARTED && Util.isRectCollision(refListen.getCharacterC().getCharacterMovingAnimX() - refListen.getCharacterC().getCharMovingAnimDragingRadiusX(),refListen.getCharacterC().getCharacterMovingAnimY()  - refListen.getCharacterC().getCharMovingRadius(), refListen.getCharacterC().getCharMovingAnimDragingRadiusX()<<1, refListen.getCharacterC().getCharMovingAnimDragingHeight(), x - Constnts.POINTER_TOUCH_RECT_PADDING, y - Constnts.POINTER_TOUCH_RECT_PADDING, Constnts.POINTER_TOUCH_RECT_PADDING << 1, Constnts.POINTER_TOUCH_RECT_PADDING <<1) ) {
					
					boolean isPresent = false;
					
					// Returns false as soon as a movement entry exists, so a second finger in the
					// drag area cannot take over movement.
					for (int i = 0; i <= mouseActForMultiTouchVect.size()-1 ; i++) {
						MouseActionOnMultiTouch touchObj = (MouseActionOnMultiTouch)mouseActForMultiTouchVect.elementAt(i);
						if(touchObj.getActionOn() == ON_SHIP_MOVE) {
							return false;
						}
					}
					if(!isPresent) {
						MouseActionOnMultiTouch touchObj = new MouseActionOnMultiTouch(ON_SHIP_MOVE,ptrId);
						mouseActForMultiTouchVect.addElement(touchObj);
						refListen.charMovePointerPressed(x, y);
						return true;
					}
				}
				else if(Util.isInRect(Constnts.SCREEN_WIDTH - Constnts.SHOOT_BOX.getWidth() - Constnts.SHOOT_BOX_PADDING ,  Constnts.SCREEN_HEIGHT>>1, Constnts.SHOOT_BOX.getWidth() + Constnts.SHOOT_BOX_PADDING , Constnts.SHOOT_BOX.getHeight() + Constnts.SHOOT_BOX_PADDING , x, y)) {
					boolean isPresent = false;
					
					// Same check for shooting: an existing shoot entry makes this touch ignored.
					for (int i = 0; i <= mouseActForMultiTouchVect.size()-1 ; i++) {
						MouseActionOnMultiTouch touchObj = (MouseActionOnMultiTouch)mouseActForMultiTouchVect.elementAt(i);
						if(touchObj.getActionOn() == ON_SHOOT) {
							return false;
						}
					}
					if(!isPresent) {
						MouseActionOnMultiTouch touchObj = new MouseActionOnMultiTouch(ON_SHOOT,ptrId);
						mouseActForMultiTouchVect.addElement(touchObj);
						refListen.shootPointerPressed(x, y);
						return true;
					}
				}
				
			}
		}
		// Also reached when two pointers are tracked, or when a second touch hits neither area.
		return false;
	}
	
	public static boolean multiPointerUp(int x, int y,int ptrId, MouseMultiListener refListen) {
		
		_XTemp = x;
		_YTemp = y;
		if(!mouseActForMultiTouchVect.isEmpty()){
			// Returning right after removeElementAt(i) keeps the loop from reading shifted
			// indices.
			for (int i = 0; i <= mouseActForMultiTouchVect.size()-1 ; i++) {
				MouseActionOnMultiTouch touchObj = (MouseActionOnMultiTouch)mouseActForMultiTouchVect.elementAt(i);
				if(touchObj.getClickPointerId() == ptrId) {
					if(touchObj.getActionOn() == ON_SHIP_MOVE) {
						refListen.charMovePointerReleased(x, y);
						mouseActForMultiTouchVect.removeElementAt(i);
						return true;
					}
					else if(touchObj.getActionOn() == ON_SHOOT) {
						refListen.shootPointerReleased(x, y);
						mouseActForMultiTouchVect.removeElementAt(i);
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	public static boolean multiPointerMove(int x, int y,int ptrId, MouseMultiListener refListen) {
		
		_XTemp = x;
		_YTemp = y;
		if(!mouseActForMultiTouchVect.isEmpty()) {
			// Pointer ids with no entry return false, so touches rejected on down are ignored here
			// too.
			for (int i = 0; i <= mouseActForMultiTouchVect.size()-1 ; i++) {
				MouseActionOnMultiTouch touchObj = (MouseActionOnMultiTouch)mouseActForMultiTouchVect.elementAt(i);
				if(touchObj.getClickPointerId() == ptrId) {
					if(touchObj.getActionOn() == ON_SHIP_MOVE) {
						refListen.charMovePointerDragged(x, y);
						return true;
					}
					else if(touchObj.getActionOn() == ON_SHOOT) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
