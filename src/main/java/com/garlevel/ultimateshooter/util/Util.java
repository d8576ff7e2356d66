/*
 * Static helpers for random numbers, point and rectangle hit tests, bitmap scaling, canvas
 * clipping, fixed-point line maths, a frame stepper that moves around a ring of frames, and a thin
 * byte-array wrapper over GlobalStorage. Every caller shares two pieces of static state. The key
 * helpers read isPortraitMode to remap directions and soft keys. saveNSetClip fills the clip
 * fields and restoreSetClip reads them, so the two must be called in matched pairs. getM feeds
 * getC, and the slope and intercept they produce feed getX and getY, all in the same fixed-point
 * scale.
 */
package com.garlevel.ultimateshooter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.ultimateshooter.view.Constnts;

import java.util.Random;

public class Util {

    /**
     * Shared Random used by getRandomNumber and getRandom(int), and handed out by getRandom() so
     * callers draw from the same sequence.
     */
    public static Random random = new Random();
    /**
     * When true, the key helpers below rotate directions a quarter turn and swap the two soft
     * keys; false leaves keys as they are.
     */
    public static boolean isPortraitMode = false;

    /**
     * Returns a value from min up to but not including max: min 3 and max 7 take randomNum % 4 (0
     * to 3) and give 3 to 6. When max equals min it returns min. When max is below min the outer
     * abs makes results run upward from min, so min 7 and max 3 give 7 to 10.
     */
    public static int getRandomNumber(int min, int max) {
        int randomNum = Math.abs(random.nextInt());
        if (max != min)
            return (min + Math.abs((randomNum % (max - min))));
        return min;
    }

    public static int getRandom(int max) {
        // A zero bound returns 0 at once, since the modulo below would throw ArithmeticException.
        if (max == 0)
            return 0;
        return Math.abs(random.nextInt()) % max;
    }

    public static Random getRandom() {
        return random;
    }

    /**
     * Only the first len entries are scanned, so len may be smaller than the array; a len above
     * r.length throws ArrayIndexOutOfBoundsException.
     */
    public static boolean isItemInArray(int r[], int len, int item) {
        int s = 0;
        for (; s < len; s++) {
            if (r[s] == item) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInRect(int xPos, int yPos, int width, int height, int x, int y) {
        // Both edges are inclusive, so a rect at x 10 with width 5 accepts x from 10 to 15.
        return (x >= xPos && x <= xPos + width) && (y >= yPos && y <= yPos + height);
    }

    public static boolean isRectCollision(int xPos1, int ypos1, int width1, int height1, int xPos2,
                                          int ypos2, int width2, int height2) {
        // Tests corners both ways, so overlap is reported when either rectangle has a corner
        // inside the other, including when one fully contains the other.
        return singleRectCollision(xPos1, ypos1, width1, height1, xPos2, ypos2, width2, height2)
                || singleRectCollision(xPos2, ypos2, width2, height2, xPos1, ypos1, width1, height1);
    }

    public static boolean singleRectCollision(int x1, int y1, int width1, int height1, int x2,
                                              int y2, int width2, int height2) {
        // Checks the four corners of the first rectangle against the second, using the inclusive
        // bounds of isInRect.
        return isInRect(x2, y2, width2, height2, x1, y1)
                || isInRect(x2, y2, width2, height2, x1 + width1, y1)
                || isInRect(x2, y2, width2, height2, x1, y1 + height1)
                || isInRect(x2, y2, width2, height2, x1 + width1, y1 + height1);

    }

    /**
     * Scales to the requested size with a matrix, so 100x50 to 200x25 gives factors 2.0 and 0.5.
     * With both factors at 1 the same Bitmap object comes back; otherwise a new one is built
     * without filtering.
     */
    public static Bitmap resizeImageWithTransperency(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // calculate the scale
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        if (scaleWidth != 1 || scaleHeight != 1) {
            // createa matrix for the manipulation

            Matrix matrix = new Matrix();
            // resize the bit map
            matrix.postScale(scaleWidth, scaleHeight);
            // recreate the new Bitmap

            bm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        }
        return bm;

    }

    /**
     * Clip bounds captured by saveNSetClip and read by restoreSetClip. They hold one level only,
     * so a second saveNSetClip before the matching restore replaces the first values.
     */
    static int clipX;
    static int clipY;
    static int clipWidth;
    static int clipHeight;

    /**
     * Records the current clip, pushes the canvas state, then narrows drawing to the given
     * rectangle; pair every call with restoreSetClip on the same canvas.
     */
    public static void saveNSetClip(Canvas g, int x, int y, int width, int height,Paint paintObject) {
        // The earlier clip is kept in the static fields and in the canvas's saved state.
        Rect r = g.getClipBounds();
        clipX = r.left;
        clipY = r.top;
        clipWidth = r.width();
        clipHeight = r.height();
        g.save();
        // clipRect intersects with the current clip, so the drawable area can only shrink inside
        // the earlier one.
        g.clipRect(x, y, x + width, y + height);

    }

    public static void restoreSetClip(Canvas g) {

        g.restore();

        // The restore above has brought back the clip that saveNSetClip kept; this keeps it.
        g.clipRect(clipX, clipY, clipX + clipWidth, clipY + clipHeight);
    }

    /**
     * Rescales every entry in place by the same percentage through getScaleValue.
     */
    public static void portArray(int[] array, int percent) {

        for (int s = 0; s < array.length; s++) {
            array[s] = getScaleValue(array[s], percent);

        }

    }

    /**
     * Adds or removes scale percent of value using integer division: value 200 gives 250 with
     * scale 25 and 150 with -25. A negative scale removes the absolute value, so -200 with -25
     * gives -250. Small results truncate, so 7 with 10 stays 7.
     */
    public static int getScaleValue(int value, int scale) {
        int ret = 0;
        if (scale < 0) {
            (scale) = Math.abs(scale);
            ret = value - (Math.abs(value) * scale / 100);
        } else {
            ret = value + (value * scale / 100);
        }
        return ret;
    }

    public static boolean equalsIgnoreCase(String str1, String str2) {
        // Either argument being null throws NullPointerException.
        return str1.toLowerCase().equals(str2.toLowerCase());
    }

    public static void deleteRMS(String rms) {
        // Any exception from removal is swallowed, so deleting a missing key shows no error.
        try {
            GlobalStorage.getInstance().remove(rms);
        } catch (Exception e) {
        }
    }

    public static void updateRecord(String rmsname, byte[] data) {
        // Removes the old entry first, then stores data under the same name.
        deleteRMS(rmsname);
        GlobalStorage.getInstance().addValue(rmsname, data);
    }

    public static byte[] getRmsData(String rmsName) {
        // The cast throws ClassCastException if something other than a byte array was stored under
        // this name.
        return (byte[]) GlobalStorage.getInstance().getValue(rmsName);
    }

    /**
     * In portrait mode the physical soft keys are swapped, so the left soft key counts as right
     * and the right as left.
     */
    public static boolean isRightSoftkeyPressed(int keycode, int gamekey) {
        if (isPortraitMode) {
            return keycode == Constnts.KEY_SOFT_LEFT;
        } else {
            return keycode == Constnts.KEY_SOFT_RIGHT;
        }
    }

    public static boolean isLeftSoftkeyPressed(int keycode, int gamekey) {
        if (isPortraitMode) {
            return keycode == Constnts.KEY_SOFT_RIGHT;
        } else {
            return keycode == Constnts.KEY_SOFT_LEFT;
        }
    }

    /**
     * Portrait mode rotates directions: UP reads as left, DOWN as right, LEFT as down and RIGHT as
     * up; fire is never remapped.
     */
    public static boolean isLeftPressed(int gamekey) {
        if (isPortraitMode) {
            return (gamekey == Constnts.UP);
        } else {
            return (gamekey == Constnts.LEFT);
        }

    }

    public static boolean isRightPressed(int gamekey) {
        if (isPortraitMode) {
            return (gamekey == Constnts.DOWN);
        } else {
            return (gamekey == Constnts.RIGHT);
        }

    }

    public static boolean isDownPressed(int gamekey) {
        if (isPortraitMode) {
            return (gamekey == Constnts.LEFT);
        } else {
            return (gamekey == Constnts.DOWN);
        }

    }

    public static boolean isFirePressed(int gamekey) {
        return (gamekey == Constnts.FIRE);
    }

    public static boolean isUpPressed(int gamekey) {
        if (isPortraitMode) {
            return (gamekey == Constnts.RIGHT);
        } else {
            return (gamekey == Constnts.UP);
        }

    }

    public static boolean isPointInCircle(int cx, int cy, int r, int x, int y) {
        // Counts strictly inside points only: centre 0,0 with radius 5 and point 3,4 give 25,
        // which is not below 25, so the result is false.
        if ((cx - x) * (cx - x) + (cy - y) * (cy - y) < (r * r)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slope in fixed point, scaled by 1 << FLOAT_POINT_CONSTANT, so points 0,0 and 4,2 give half
     * of that unit. A vertical line returns -1.
     */
    public static int getM(final int x1, final int y1, final int x2, final int y2) {
        if (x2 != x1) {
            return ((y2 - y1) * (1 << Constnts.FLOAT_POINT_CONSTANT) / (x2 - x1));
        } else {
            return -1;
        }
    }

    /**
     * Intercept c = y1 - m*x1, with the product shifted back down to pixels; getY and getX expect
     * m and c from getM and this method.
     */
    public static int getC(final int x1, final int y1, final int m) {
        return (y1 - ((m * x1) >>Constnts.FLOAT_POINT_CONSTANT));
    }

    public static int getX(final int y, final int c, final int m) {
        // Inverse of getY; an m of zero, as getM gives for a horizontal line, throws
        // ArithmeticException.
        return (((y - c) * (1<<Constnts.FLOAT_POINT_CONSTANT)) / m);
    }

    public static int getY(final int x, final int c, final int m) {
        // With m from points 0,0 and 4,2 and c of 0, x 10 gives y 5.
        return ((m * x) >> Constnts.FLOAT_POINT_CONSTANT) + c;
    }

    /**
     * Moves the current frame one step toward the target around a ring of TOTAL_FRAMES, taking the
     * shorter way. With 16 frames, 1 toward 14 steps down to 0, then wraps to 15. At a gap of
     * exactly half the ring, 10 toward 2 steps up and 2 toward 10 steps down. Equal values return
     * unchanged.
     */
    public static int getNextFrame(int weaponCurrentAngle, int weaponTargetAngle, final int TOTAL_FRAMES) {
        if (weaponCurrentAngle != weaponTargetAngle) {
            if (weaponCurrentAngle > weaponTargetAngle && weaponCurrentAngle - weaponTargetAngle < (TOTAL_FRAMES >> 1)) {
                weaponCurrentAngle--;
            } else if (weaponCurrentAngle > weaponTargetAngle) {
                weaponCurrentAngle++;
            } else if (weaponCurrentAngle < weaponTargetAngle && weaponTargetAngle - weaponCurrentAngle < (TOTAL_FRAMES >> 1)) {
                weaponCurrentAngle++;
            } else {
                weaponCurrentAngle--;
            }
            // Wraps a step past either end back into 0 to TOTAL_FRAMES - 1.
            if (weaponCurrentAngle < 0)
                weaponCurrentAngle += TOTAL_FRAMES;
            if (weaponCurrentAngle >= TOTAL_FRAMES)
                weaponCurrentAngle -= TOTAL_FRAMES;
        }

        return weaponCurrentAngle;
    }
}
