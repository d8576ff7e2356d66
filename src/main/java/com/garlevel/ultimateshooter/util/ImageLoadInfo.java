/*
 * Describes one image by its name and a resize option, and loads it into the shared Resources
 * cache, keyed by that name, the first time it is needed. With the clear flag set, each fetch
 * removes the image from the cache again, so the next fetch reloads it.
 */
package com.garlevel.ultimateshooter.util;

import android.graphics.Bitmap;

public class ImageLoadInfo {

	String imageName;
	private boolean clear;


	private byte resizeOption;


	public ImageLoadInfo(String name, byte resizeOptionFlag, boolean clear) {
		this(name, resizeOptionFlag);
		this.clear = clear;
	}
	/**
	 * Leaves clear false, so a loaded image stays cached.
	 */
	public ImageLoadInfo(String name, byte resizeOptionFlag) {

		imageName = name;
		resizeOption = resizeOptionFlag;
	}

	public void clear() {
		Resources.getInstance().setImage(imageName, null);
	}

	public boolean isNull() {
		return Resources.getInstance().getImage(imageName) == null ? true : false;
	}

   public Bitmap getImage() {
	   if (Resources.getInstance().getImage(imageName) == null) {
			loadImage();
	   }
	   Bitmap image;
	   if (clear) {
		 image  = Resources.getInstance().getImage(imageName);
		 // Runs after the bitmap reference has been read, so the caller still gets the image while
		 // the cache entry is emptied.
		 clear();
	   }else{
		 image  = Resources.getInstance().getImage(imageName);
	   }
	   return image;
   }
   
	/**
	 * Goes through getImage, so with clear set this loads the image and evicts it again just to
	 * read its size.
	 */
	public int getWidth() {
		return getImage().getWidth();
	}

	public int getHeight() {
		return getImage().getHeight();
	}

	public void loadImage(){
		switch (resizeOption) {
		case Resources.RESIZE_NONE:

			Resources.getInstance().setImage(imageName, Resources.loadResizeImage(imageName, -1,-1));
			break;
		case Resources.RESIZE_ONLY_WIDTH:
			Resources.getInstance().setImage(imageName, Resources.loadResizeImage(imageName, Resources.ACTUL_IMAGE_WIDTH_RESOLUTION,-1));
			break;
		case Resources.RESIZE_ONLY_HEIGHT:
			Resources.getInstance().setImage(imageName, Resources.loadResizeImage(imageName, -1,Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));

			break;
		case Resources.RESIZE_BOTH:
			Resources.getInstance().setImage(imageName, Resources.loadResizeImage(imageName, Resources.ACTUL_IMAGE_WIDTH_RESOLUTION,Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));
			
			break;
		// An unknown option stores nothing, so getImage then reads the still-empty cache entry.
		default:
			break;
		}
	}
}
