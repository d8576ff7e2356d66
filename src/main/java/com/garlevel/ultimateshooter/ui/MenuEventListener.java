/*
 * Callbacks for menu item clicks, soft keys and menu selection, each identified by an int.
 */
package com.garlevel.ultimateshooter.ui;

public interface MenuEventListener {
	public void itemClicked(int id);

	public void listenSoftKeys(int softKey);

	public void listenMenu(int id);
}
