package com.garlevel.miniframework.controls;

import java.util.Vector;

/** Toggles of which one is selected at a time; indexes in the order they were added. */
public class RadioGroup {
	private final Vector<ToggleIconControl> toggles = new Vector<ToggleIconControl>();

	public void addToggleControl(ToggleIconControl toggle) {
		toggles.addElement(toggle);
		// The toggle uses this back-link on a tap to select itself through the group.
		toggle.group = this;
	}

	public void selectControl(int index) {
		for (int i = 0; i < toggles.size(); i++) {
			// Every other toggle is deselected. An index outside the group leaves none selected.
			toggles.elementAt(i).setToggleSelected(i == index);
		}
	}

	public int getSelectedControlIndex() {
		for (int i = 0; i < toggles.size(); i++) {
			if (toggles.elementAt(i).isToggleSelected()) {
				return i;
			}
		}
		// No toggle is selected, e.g. before any selectControl.
		return -1;
	}

	int indexOf(ToggleIconControl toggle) {
		return toggles.indexOf(toggle);
	}
}
