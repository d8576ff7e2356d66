package com.garlevel.gtantra;

import java.util.ArrayList;

/**
 * Word wrap with a GFont's widths: words (split at each space) are added to a line while it fits
 * the width, so a text that fits stays as it is, spaces included; a word wider than the width
 * gets a line of its own.
 */
public class LineEnumeration {

	private final GFont font;

	public LineEnumeration(GFont font, String text, int width) {
		this.font = font;
	}

	public String[] wrapText(String text, int width) {
		ArrayList<String> lines = new ArrayList<String>();
		String line = null;
		for (String word : text.split(" ")) {
			// The joining space is measured along with the words, since it is drawn too.
			if (line != null && font.getStringWidth(line + " " + word) <= width) {
				line += " " + word;
			} else {
				if (line != null) {
					lines.add(line);
				}
				line = word;
			}
		}
		// The last line is always added, so an empty text gives one empty line.
		lines.add(line);
		return lines.toArray(new String[0]);
	}
}
