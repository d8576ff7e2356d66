package com.garlevel.miniframework.layout;

/** The ids of the controls a control is placed against: right of one, below the other (-1: none). */
public class RelativeLayout {
	private int relativeControlX, relativeControlY;

	/**
	 * Both arguments are control ids, not coordinates. Pass -1 for an axis that is not placed
	 * against another control.
	 */
	public RelativeLayout(int relativeControlX, int relativeControlY) {
		this.relativeControlX = relativeControlX;
		this.relativeControlY = relativeControlY;
	}

	public int getRelativeControlX() {
		return relativeControlX;
	}

	public void setRelativeControlX(int relativeControlX) {
		this.relativeControlX = relativeControlX;
	}

	public int getRelativeControlY() {
		return relativeControlY;
	}

	public void setRelativeControlY(int relativeControlY) {
		this.relativeControlY = relativeControlY;
	}
}
