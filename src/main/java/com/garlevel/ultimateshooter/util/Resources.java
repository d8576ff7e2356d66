/*
 * Chooses which asset folder each image is read from, based on screen size and orientation, and
 * loads and rescales bitmaps from there. init must run first: it stores the Context and screen
 * size, then picks a fallback resolution folder and sets the design size that folder's images were
 * drawn for. getBasePath tries a folder named after the exact screen size, then the nearest
 * aspect-ratio folder, then the fallback folder, then "all". createImage and loadResizeImage both
 * read through that path, and loadResizeImage scales by target size over design size. A singleton
 * instance also keeps a keyed bitmap table.
 */
package com.garlevel.ultimateshooter.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.ultimateshooter.CracklesMidlet;

import java.io.InputStream;
import java.util.Hashtable;

public class Resources {

	private static Resources instance;
	/**
	 * Folder name that init picks from resNames; it stays null until init runs.
	 */
	private static String resDirectory;

	public static final byte RES_LDPI = 0x00;
	public static final byte RES_MDPI = 0x01;
	public static final byte RES_HDPI = 0x02;
	public static final byte RES_XDPI = 0x03;

	public final static byte RESIZE_NONE = 0x00;
	public final static byte RESIZE_ONLY_WIDTH = 0x01;
	public final static byte RESIZE_ONLY_HEIGHT = 0x02;
	public final static byte RESIZE_BOTH = 0x03;
	
	/**
	 * Size the fallback folder's images were drawn for, in the current orientation;
	 * loadResizeImage divides by these when scaling.
	 */
	public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
	public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

	/**
	 * Raw display width and height read in init, not swapped for orientation.
	 */
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;

	public static Context context;

	private static int resValue;

	/**
	 * Screen limits as {short side, long side}; getResolutionInfo picks the first row the screen
	 * fits in either orientation.
	 */
	private static int[][] resInfo = { { 240, 400 }, { 360, 640 }, { 640, 1024 } };

	/**
	 * Design sizes, indexed like resNames. The fourth row has no resInfo limit and is the fallback
	 * when the screen is larger than every row.
	 */
	private static int[][] imagesTakenFromArtist = { { 240, 320 }, { 320, 480 }, { 480, 800 }, { 800, 1280 } };

	private static String[] resNames = { "lres", "mres", "hres", "xres" };
	/**
	 * Cache keyed by string, filled through setImage.
	 */
	private Hashtable images = new Hashtable();

	public static void init(Context context) {
		
		// Stored before anything else because getResolutionInfo calls isPortrait, which reads this
		// context.
		Resources.context = context;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		ACTUL_IMAGE_WIDTH_RESOLUTION = width;
		ACTUL_IMAGE_HEIGHT_RESOLUTION = height;
		Resources.resDirectory = getResolutionInfo();
		
	}

	public synchronized static Resources getInstance() {
		if (instance == null)
			instance = new Resources();

		return instance;
	}

	/**
	 * Example: a 480x800 portrait screen fails rows 0 and 1 and fits row 2 (640x1024). It returns
	 * "hres" with a 480x800 design size; in landscape the same row gives 800x480.
	 */
	private static String getResolutionInfo() {
		for (byte i = 0; i < resInfo.length; i++) {
			if ((ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][0] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][1])
					|| (ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][1] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][0])) {

				if (!isPortrait()) {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
				} else {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
					
				}
				return resNames[i];
			}
		}
		
		// No row fits, so the largest design size and "xres" are used.
		if (!isPortrait()) {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
		} else {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
			
		}
		
		return resNames[resNames.length - 1];
	}

	public static int getResValue() {
		return resValue;
	}

	
	/**
	 * Compares short side over long side with 0.75, 0.63 and 0.56, and picks the nearest only if
	 * it is within 0.1. For 720x1280 the ratio 0.5625 is 0.0025 from 0.56, so "56/" is returned if
	 * the file is there. Only that nearest folder is checked: a missing file, or no ratio within
	 * 0.1, gives null.
	 */
	private static String getAspectRatioPath(String fileName) {
		float defaultAspectRatio = 0f;

		if (isPortrait()) {
			defaultAspectRatio = (float) ACTUL_IMAGE_WIDTH_RESOLUTION / ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			defaultAspectRatio = (float) ACTUL_IMAGE_HEIGHT_RESOLUTION / ACTUL_IMAGE_WIDTH_RESOLUTION;
		}

		float ar4_3 = 0.75f; // 3/4
		float ar16_10 = 0.63f; // 10/16
		float ar16_9 = 0.56f; // 9/16
		float currentDiff = Math.abs(ar4_3 - defaultAspectRatio);
		float threshold = 0.1f;
		boolean isMatchFound = false;
		if (currentDiff < threshold && currentDiff < Math.abs(ar16_10 - defaultAspectRatio)
				&& currentDiff < Math.abs(ar16_9 - defaultAspectRatio)) {
			isMatchFound = checkFilePresent(fileName, "75");
			if (isMatchFound) {
				return "75/";
			}
		} else if (Math.abs(ar16_10 - defaultAspectRatio) < threshold
				&& Math.abs(ar16_10 - defaultAspectRatio) < Math.abs(ar4_3 - defaultAspectRatio)
				&& Math.abs(ar16_10 - defaultAspectRatio) < Math.abs(ar16_9 - defaultAspectRatio)) {
			isMatchFound = checkFilePresent(fileName, "63");
			if (isMatchFound) {
				return "63/";
			}
		} else if (Math.abs(ar16_9 - defaultAspectRatio) < threshold
				&& Math.abs(ar16_9 - defaultAspectRatio) < Math.abs(ar4_3 - defaultAspectRatio)
				&& Math.abs(ar16_9 - defaultAspectRatio) < Math.abs(ar16_10 - defaultAspectRatio)) {
			isMatchFound = checkFilePresent(fileName, "56");
			if (isMatchFound) {
				return "56/";
			}
		}

		return null;
	}

	/**
	 * Portrait design width of an aspect-ratio folder: 768 for "75/", 800 for "63/", otherwise
	 * 720. res must not be null.
	 */
	public static int getAspectRatioWidth(String res) {
		int width = 720;
		if (res.equals("75/")) {
			width = 768;
		} else if (res.equals("63/")) {
			width = 800;
		} else {
			width = 720;
		}
		return width;
	}

	/**
	 * Matching portrait design height: 1024 for "75/", otherwise 1280.
	 */
	public static int getAspectRatioHeight(String res) {
		int height = 1280;
		if (res.equals("75/")) {
			height = 1024;
		} else if (res.equals("63/")) {
			height = 1280;
		} else {
			height = 1280;
		}
		return height;
	}

	/**
	 * Returns the folder with a trailing slash. The exact-size name is built in portrait order in
	 * both orientations, so a 1280x720 landscape display looks in "720x1280". Throws
	 * RuntimeException when no folder, "all" included, holds the file.
	 */
	public static String getBasePath(String fileName) {

		String res = null;

		if (isPortrait()) {
			res = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			res = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
		}
		
		if (checkFilePresent(fileName, res)) {
			res = res + "/";
			return res;
		}

		res = getAspectRatioPath(fileName);

		if (res == null) {
			if (checkFilePresent(fileName, resDirectory)) {
				res = resDirectory + "/";
				return res;
			} else if (checkFilePresent(fileName, "all")) {
				res = "all/";

			} else {
				throw new RuntimeException("File " + fileName + " not present in asset");
			}
		}

		return res;
	}
	
	
	/**
	 * Uses the configured orientation. When that is neither landscape nor portrait, it falls back
	 * to the display size and counts a square screen as portrait.
	 */
	public static boolean isPortrait () {
		boolean isPort = false;
		int ot = context.getResources().getConfiguration().orientation;

		switch (ot) {
		case Configuration.ORIENTATION_LANDSCAPE:
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			isPort = true;
			break;
		default:
			Display display = CracklesMidlet.getInstance().getWindowManager().getDefaultDisplay();
			if (display.getWidth() == display.getHeight()) {
				isPort = true;
			} else if (display.getWidth() < display.getHeight()) {
				isPort = true;
			} else {
				isPort = false;
			}

			break;

		}
		return isPort;

	}

	/**
	 * Any exception from the lookup counts as the file being absent.
	 */
	private static boolean checkFilePresent(String fileName, String resDirectory) {
		boolean isFileExist = false;
		try {
			isFileExist = Resources.assetExists(fileName, resDirectory);

		} catch (Exception e) {
		}
		return isFileExist;

	}

	/**
	 * Probes the asset by opening and closing resDirectory/filePath; any failure to open returns
	 * false.
	 */
	public static boolean assetExists(String filePath, String resDirectory) {
		boolean bAssetOk = false;

		try {

			InputStream iStream = context.getAssets().open(resDirectory + "/" + filePath);

			iStream.close();
			bAssetOk = true;
		} catch (Exception e) {
		}

		return bAssetOk;
	}

	/**
	 * The leading slash is dropped because asset paths are relative. Any failure prints a message
	 * and yields null, including getBasePath finding no folder or the drawable not being a bitmap.
	 */
	public static Bitmap createImage(String name) {
		Bitmap bitmap = null;
		if (name.startsWith("/")) {
			name = name.substring(1, name.length());
		}
		try {
			InputStream in = context.getAssets().open(getBasePath(name) + name);
			Drawable d = Drawable.createFromStream(in, null);
			in.close();

			bitmap = ((BitmapDrawable) d).getBitmap();
		} catch (Exception io) {

			System.out.println("Problem loading asset image:  " + name);

		}
		return bitmap;
	}

	/**
	 * Scales an image drawn for the design size to the given target size; a target of -1 keeps
	 * that side unchanged. Images found in the exact-screen-size folder are returned unscaled.
	 * Example: in portrait, a 100-pixel-wide image from "56/" with width 1080 becomes 100*1080/720
	 * = 150. Any exception returns null.
	 */
	public static Bitmap loadResizeImage(String name, int width, int height) {
		Bitmap newImage;
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		try {
			newImage = Resources.createImage(name);
			String res = null;
			if (isPortrait()) {
				res = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				res = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}



			if (!checkFilePresent(name, res)) {
				
				int considerWidth = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
				int considerHeight = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;
					
				res = getAspectRatioPath(name);
				// Images from an aspect-ratio folder use that folder's design size, swapped to
				// landscape order when needed, instead of the fallback size.
				if (res != null) {
					considerWidth = getAspectRatioWidth(res);
					considerHeight = getAspectRatioHeight(res);
					if(!isPortrait()){
						int k = considerWidth;
						 considerWidth = considerHeight;
						 considerHeight = k;
					}
				}
				int newWidth;
				if (width == -1) {
					newWidth = newImage.getWidth();
				} else {
					newWidth = newImage.getWidth() * width / considerWidth;
				}
				int newHeight;
				if (height == -1) {
					newHeight = newImage.getHeight();
				} else {
					newHeight = newImage.getHeight() * height / considerHeight;
				}
				// Skips resizing when the size is unchanged, or when both targets equal the design
				// size.
				if (newImage.getWidth() != newWidth || newImage.getHeight() != newHeight) {
					if(width != considerWidth || height != considerHeight){
						newImage = Util.resizeImageWithTransperency(newImage, newWidth, newHeight);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			newImage = null;
		}
		return newImage;
	}

	/**
	 * A null image removes the entry rather than storing it, since Hashtable rejects null values.
	 */
	protected void setImage(String id, Bitmap image) {
		if (image == null) {
			images.remove("" + id);
		} else {
			images.put("" + id, image);
		}
	}

	/**
	 * If the key is absent and has no dot, the lookup is retried with ".png" appended, so "hero"
	 * finds "hero.png".
	 */
	public Bitmap getImageFromKey(String key) {

		Object data = images.get(key);

		String keyDef = null;
		if (data == null && key.indexOf(".") == -1) {
			keyDef = key + ".png";
		} else {
			keyDef = key;
		}

		return (Bitmap) images.get(keyDef);
	}

	protected Bitmap getImage(String id) {
		return (Bitmap) images.get(id);
	}

	public Bitmap getImage(ImageLoadInfo id) {
		return id.getImage();
	}

	public static String getResDirectory() {
		return resDirectory;
	}

}
