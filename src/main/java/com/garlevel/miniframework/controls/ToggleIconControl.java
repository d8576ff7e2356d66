package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

import com.garlevel.miniframework.Control;

/**
 * A toggle: a tap on an enabled one flips it (in a RadioGroup, selects it; a selected one stays
 * so) and reports 2, and 3 if it became selected, before the tap (0). A disabled one only reports
 * its press (4). Unselected it shows its image or colour, selected its second image or green,
 * disabled its third image or grey, with the matching word of "unselected|selected|disabled".
 */
public class ToggleIconControl extends Control {
	private boolean toggleSelected;
	RadioGroup group;

	public ToggleIconControl(int id) {
		super(id);
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	public boolean isToggleSelected() {
		return toggleSelected;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isDisabled() {
		return disabled;
	}

	@Override
	protected void tapped() {
		// In a group, tapping the already selected toggle changes nothing and fires neither 2 nor
		// 3, so it stays selected.
		if (group == null || !toggleSelected) {
			if (group == null) {
				toggleSelected = !toggleSelected;
			} else {
				// Deselects the rest of the group and selects this one.
				group.selectControl(group.indexOf(this));
			}
			fire(2);
			if (toggleSelected) {
				fire(3);
			}
		}
		// Runs after 2 and 3, so the tap's own event comes last, as in 4, 2, 3, 0.
		super.tapped();
	}

	private int state() {
		// Disabled wins over selected, so a disabled selected toggle shows the third look.
		return disabled ? 2 : toggleSelected ? 1 : 0;
	}

	@Override
	protected Bitmap look() {
		return new Bitmap[] { image, secondImage, thirdImage }[state()];
	}

	@Override
	protected int shapeColour() {
		return new int[] { colour, 0xFF2E7D32, 0xFF616161 }[state()];
	}

	@Override
	protected String word() {
		String[] words = text.split("\\|");
		// States beyond the last word reuse the last word, so a text without '|' shows in every
		// state.
		return words[Math.min(state(), words.length - 1)];
	}
}
