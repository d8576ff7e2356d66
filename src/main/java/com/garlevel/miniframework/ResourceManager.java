package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;

import java.util.HashMap;

/**
 * Numbered slots of images, fonts and PNG boxes that a layout names; a container takes what it
 * names while it loads and keeps it, so the slots may be cleared right after.
 */
public class ResourceManager {
	private static ResourceManager instance;

	final HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	final HashMap<Integer, GFont> fonts = new HashMap<Integer, GFont>();
	final HashMap<Integer, CornersPNGBox> boxes = new HashMap<Integer, CornersPNGBox>();

	public static ResourceManager getInstance() {
		// One shared instance, made on the first call; Util.loadContainer reads its slots.
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		// Setting a used slot replaces its entry. Containers already loaded keep the earlier one.
		images.put(slot, image);
	}

	public Bitmap getImageResource(int slot) {
		return images.get(slot);
	}

	public void setFontResource(int slot, GFont font) {
		fonts.put(slot, font);
	}

	public void setPNGBoxResource(int slot, CornersPNGBox box) {
		boxes.put(slot, box);
	}

	public void clear() {
		// Containers already built keep what they took, so clearing the slots leaves them
		// unchanged.
		images.clear();
		fonts.clear();
		boxes.clear();
	}
}
