/*
 * Exposes an implementer's position and size as four integer getters.
 */
package com.garlevel.ultimateshooter.util;

public interface WeaponLocable {

	public int getX();

	public int getY();

	public int getWidth();

	public int getHeight();

}
