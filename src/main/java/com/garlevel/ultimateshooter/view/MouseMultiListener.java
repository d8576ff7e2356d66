/*
 * Callbacks for the movement and shoot pointers, plus the character whose drag area the touch
 * router hit-tests.
 */
package com.garlevel.ultimateshooter.view;

public interface MouseMultiListener {
	
	public void charMovePointerPressed(int x, int y);
	public CharacterC getCharacterC();
	public void charMovePointerDragged(int x, int y);
	public void charMovePointerReleased(int x, int y);
	
	public void shootPointerPressed(int x, int y);
	public void shootPointerReleased(int x, int y);

}
