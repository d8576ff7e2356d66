package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;

/**
 * Nine-slice style box: corner images, tiled edges and a solid colour fill.
 */
public class CornersPNGBox {
	private int color;

	private Bitmap leftTopImage;
	private Bitmap rightTopImage;
	private Bitmap leftBottomImage;
	private Bitmap rightBottomImage;

	private Bitmap topImage, leftImage, rightImage, bottomImage;

	public CornersPNGBox(Bitmap leftTopImage, Bitmap rightTopImage, Bitmap leftBottomImage, Bitmap rightBottomImage, Bitmap topImage,
			Bitmap leftImage, Bitmap rightImage, Bitmap bottomImage, int color) {
		this.leftTopImage = leftTopImage;
		this.rightTopImage = rightTopImage;
		this.leftBottomImage = leftBottomImage;
		this.rightBottomImage = rightBottomImage;
		this.topImage = topImage;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.bottomImage = bottomImage;
		this.color = color;

	}

	/**
	 * The form the screens use: four images make the eight parts. They are named as on a phone
	 * keypad (1 top left to 9 bottom right): topLeft (1) is the top-left corner, mirrored for the
	 * top right; top (2) is the top edge, turned a quarter left for the left edge; bottom (8) is the
	 * bottom edge, turned a quarter left for the right edge; bottomRight (9) is the bottom-right
	 * corner, mirrored for the bottom left. color fills the inside.
	 */
	public CornersPNGBox(Bitmap topLeft, Bitmap top, Bitmap bottom, int color, Bitmap bottomRight) {
		this(topLeft, turn(topLeft, -1, 0), turn(bottomRight, -1, 0), bottomRight, top, turn(top, 1, -90),
				turn(bottom, 1, -90), bottom, color);
	}

	private static Bitmap turn(Bitmap b, int scaleX, int degrees) {
		Matrix m = new Matrix();
		m.setScale(scaleX, 1);
		m.postRotate(degrees);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, false);
	}

	public void paint(Canvas g, int x, int y, int width, int height,  Paint paintObject) {
		
		// Top and bottom edges are clipped horizontally between the corners so the last tile
		// cannot overdraw the right corners. The clip width assumes the right corner width also
		// equals the left one.
		g.save(Canvas.CLIP_SAVE_FLAG);
		int startX = x + leftTopImage.getWidth();
		int endX = x + width - rightTopImage.getWidth();
		g.clipRect(startX, y, width - rightTopImage.getWidth()*2 + startX, y + height);
		for(int i=startX;i<endX;i+=topImage.getWidth()){
			GraphicsUtil.drawBitmap(g, topImage, i, y, 0);
		}
		startX = x + leftBottomImage.getWidth();
		endX = x + width - rightBottomImage.getWidth();
		for(int i=startX;i<endX;i+=bottomImage.getWidth()){
			GraphicsUtil.drawBitmap(g, bottomImage, i, y + height - bottomImage.getHeight(), 0);
		}
		
		int startY = y + leftTopImage.getHeight();
		int endY = y + height  - leftBottomImage.getHeight();
		
		// The clip is swapped before drawing the side edges, which need a vertical clip between
		// top and bottom corners instead.
		g.restore();
		g.save(Canvas.CLIP_SAVE_FLAG);
		g.clipRect(x, startY, x + width, height - leftBottomImage.getHeight()*2 + startY);
		for(int i=startY;i<endY;i+=leftImage.getHeight()){
			GraphicsUtil.drawBitmap(g, leftImage, x, i, 0);
		}
		
		startY = y + rightTopImage.getHeight();
		endY = y + height  - rightBottomImage.getHeight();
		for(int i=startY;i < endY ;i+=rightImage.getHeight()){
			GraphicsUtil.drawBitmap(g, rightImage, x + width - rightImage.getWidth(), i, 0);
		}
		g.restore();
		
		// The fill covers the inner area, then corners are drawn last so they sit on top of the
		// edges and fill.
		paintObject.setColor(color);
		GraphicsUtil.fillRect(leftTopImage.getWidth() + x, leftTopImage.getHeight() + y, width - leftTopImage.getWidth()-rightTopImage.getWidth() , height - leftTopImage.getHeight() -leftBottomImage.getHeight(), g, paintObject);
		
		GraphicsUtil.drawBitmap(g, leftTopImage, x, y, 0);
		GraphicsUtil.drawBitmap(g, rightTopImage, x + width - rightTopImage.getWidth(), y, 0);
		GraphicsUtil.drawBitmap(g, leftBottomImage, x , y + height - leftBottomImage.getHeight(), 0);
		GraphicsUtil.drawBitmap(g, rightBottomImage, x + width - rightBottomImage.getWidth(), y + height - rightBottomImage.getHeight(),0);
	}
}
