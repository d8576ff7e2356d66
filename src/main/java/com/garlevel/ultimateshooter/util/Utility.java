/*
 * Integer maths and hit-test helpers built on one private Random: bounded random numbers, a busy
 * wait, a bit-pair square root, a shift-based distance estimate, an angle from two points,
 * table-driven sine and cosine in MathUtility's binary angle units, and point and rectangle
 * overlap tests. The rectangle tests build on point-in-rectangle checks with inclusive edges,
 * sampling a few points of the second rectangle.
 */
package com.garlevel.ultimateshooter.util;

import com.garlevel.ultimateshooter.view.Constnts;

import java.util.Random;

public class Utility {

	private static Random random = new Random();
	
	/**
	 * Results run from min to max - 2: min 2 and max 7 take a modulo of 4 and yield 2 to 5. When
	 * max is min + 1 the modulus is zero and it throws ArithmeticException.
	 */
	public static int getRandom(int min, int max) {

		return Math.abs(random.nextInt()) % (max - min - 1) + min;
	}

	public static int getRandomFoodItems() {
		
		// Yields 1, 2 or 3.
		return Math.abs(random.nextInt()) % 3 + 1;
		
	}

	public static void threadWaitTime(int waitTime) {
		
		long currTime = System.currentTimeMillis();
		// Spins with Thread.yield; a zero or negative waitTime returns at once.
		while (System.currentTimeMillis() - currTime < waitTime) {
			Thread.yield();
		}
	}
	
	/**
	 * Integer square root by bit pairs, rounded down. The starting shift 4^15 covers the whole
	 * positive int range.
	 */
	public static int sqrt(int nRoot) {
		int nTemp;
		int nSqrt = 0;
		int nShift = 0x40000000;
		do {
			// The trial value is the root so far plus the shift. For 10 the first fit is at shift
			// 4, leaving a remainder of 6 and a root of 4. At shift 1 the trial is 4 + 1 = 5,
			// which fits, and the halved root 2 gains 1 to give 3. A negative input never fits and
			// returns 0.
			nTemp = nSqrt + nShift;
			nSqrt >>= 1;
			if (nTemp <= nRoot) {
				nRoot -= nTemp;
				nSqrt += nShift;
			}
			nShift >>= 2;
		} while (nShift != 0);

		return nSqrt;

	}
	
	public static int square(int number) {
		// Wraps silently on overflow once the magnitude exceeds 46340.
		return number * number;
	}

	/***************************************************************************
	 * Fast approximation of distance between two points.
	 **************************************************************************/
	public static int approx_distance(int dx, int dy) {
		int min, max, approx;

		// Flips signs so only magnitudes matter.
		if (dx < 0) {
			dx = -dx;
		}
		if (dy < 0) {
			dy = -dy;
		}
		if (dx < dy) {
			min = dx;
			max = dy;
		} else {
			min = dy;
			max = dx;
		}
		// The shifts sum to 246 × max + 102 × min; dividing by 256 gives about 0.96 × max + 0.40 ×
		// min. For dx 3 and dy 4 that is (984 + 306) >> 8 = 5.
		approx = (max << 8) + (max << 3) - (max << 4) - (max << 1) + (min << 7)
				- (min << 5) + (min << 3) - (min << 1);
		return (approx >> 8);
	}

	/**
	 * Returns an angle in degrees for the vector from point 1 to point 2; a zero y difference
	 * returns 90 whatever x is.
	 */
	public static int getSlope(int x1, int y1, int x2, int y2) {
		int x = x2 - x1;
		int y = y2 - y1;
		if (y == 0) {
			return 90;
		}
		int angle;
		int coeff_1 = 12873;
		int coeff_2 = 38619;
		int abs_y = Math.abs(y);

		if (x >= 0) {
			// Each branch blends a constant by the ratio of x and |y|. When x equals |y| the term
			// is exactly coeff_1, and the sign then follows y below.
			angle = coeff_1 - (((x - abs_y) * coeff_1) / (x + abs_y));
		} else {
			angle = coeff_2 - (((x + abs_y) * coeff_1) / (abs_y - x));
		}
		if (y < 0) {
			angle = -angle;
		}

		// Scales by 57 and drops the fixed-point fraction, then lifts a negative result by one
		// turn of 360.
		angle = (angle * 57) >> Constnts.FLOAT_POINT_CONSTANT;
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	public static boolean checkCollision(int x, int y, int width, int height,
			int pointX, int pointY) {
		// Inclusive on all four edges, the same test as isInRect.
		if (pointX >= x && pointX <= x + width) {
			if (pointY >= y && pointY <= y + height) {
				return true;
			}

		}

		return false;
	}

	public static int sin(int p_angle) {
		// faking rem
		if (p_angle > MathUtility.kMath_BinAngle360) {
			p_angle -= (p_angle / MathUtility.kMath_BinAngle360) * MathUtility.kMath_BinAngle360;
		}

		p_angle = p_angle & (MathUtility.kMath_BinAnglePrecision - 1);
		// The table holds one quadrant and the other three mirror it. The second quadrant reads
		// 180 minus the angle, the third negates the angle minus 180, and the fourth negates 360
		// minus the angle.
		if (p_angle < MathUtility.kMath_BinAngle90) {
			return MathUtility.Table_Sin_Cos[p_angle];
		} else if (p_angle < MathUtility.kMath_BinAngle180) {
			return MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle180
					- (p_angle)];
		} else if (p_angle < MathUtility.kMath_BinAngle270) {
			return -MathUtility.Table_Sin_Cos[p_angle
					- MathUtility.kMath_BinAngle180];
		} else {
			return -MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle360
					- (p_angle - 0)];
		}
	}

	public static int cos(int p_angle) {
		// faking rem
		if (p_angle > MathUtility.kMath_BinAngle360) {
			p_angle -= (p_angle / MathUtility.kMath_BinAngle360) * MathUtility.kMath_BinAngle360;
		}
		p_angle = p_angle & (MathUtility.kMath_BinAnglePrecision - 1);
		// Cosine reads the same quarter table offset by 90: the first quadrant reads 90 minus the
		// angle, and the others mirror and negate in turn.
		if (p_angle < MathUtility.kMath_BinAngle90) {
			return MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle90
					- (p_angle)];
		} else if (p_angle < MathUtility.kMath_BinAngle180) {
			return -MathUtility.Table_Sin_Cos[p_angle
					- MathUtility.kMath_BinAngle90];
		} else if (p_angle < MathUtility.kMath_BinAngle270) {
			return -MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle270
					- (p_angle - 0)];
		} else {
			return MathUtility.Table_Sin_Cos[p_angle
					- MathUtility.kMath_BinAngle270];
		}
	}

	/**
	 * Samples nine points of the second rectangle against the first: its left, middle and right
	 * columns at top, middle and bottom. Returns 1 on the first hit and 2 otherwise, and prints a
	 * console line when a hit is found.
	 */
	public static int collisionRectTORect(int x1, int y1, int w1, int h1,
			int x2, int y2, int w2, int h2) {
		int flag = 0;

		if (checkCollision(x1, y1, w1, h1, x2, y2)
				|| checkCollision(x1, y1, w1, h1, x2, y2 + (h2 >> 1))
				|| checkCollision(x1, y1, w1, h1, x2, y2 + h2)) {
			flag = 1;
			System.out
					.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-----------1");
		} else {
			flag = 2;

		}

		// A hit in an earlier column skips the later columns.
		if (flag != 1) {

			if (checkCollision(x1, y1, w1, h1, x2 + (w2 >> 1), y2)
					|| checkCollision(x1, y1, w1, h1, x2 + (w2 >> 1), y2
							+ (h2 >> 1))
					|| checkCollision(x1, y1, w1, h1, x2 + (w2 >> 1), y2 + h2)) {
				System.out
						.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-------------2");
				flag = 1;
			} else {
				flag = 2;
			}
		}
		if (flag != 1) {
			if (checkCollision(x1, y1, w1, h1, x2 + w2, y2)
					|| checkCollision(x1, y1, w1, h1, x2 + w2, y2 + (h2 >> 1))
					|| checkCollision(x1, y1, w1, h1, x2 + w2, y2 + h2)) {
				System.out
						.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d--------------3");
				flag = 1;
			} else {
				flag = 2;
			}
		}

		return flag;
	}

	/**
	 * Tests only points of the second rectangle, its four corners and its centre, each against the
	 * first with inclusive edges.
	 */
	public static boolean isRectCollision(int xPos1, int ypos1, int width1, int height1, int xPos2, int ypos2,
			int width2,
			int height2) {

		boolean isRectCollison = false;

		if (isInRect(xPos1, ypos1, width1, height1, xPos2, ypos2)
				|| isInRect(xPos1, ypos1, width1, height1, xPos2 + width2, ypos2)
				|| isInRect(xPos1, ypos1, width1, height1, xPos2, ypos2 + height2)
				|| isInRect(xPos1, ypos1, width1, height1, xPos2 + width2, ypos2
						+ height2)
				|| isInRect(xPos1, ypos1, width1, height1, xPos2 + (width2 >> 1), ypos2 + (height2 >> 1))) {
			isRectCollison = true;

		} 

		return isRectCollison;
	}

	//	 checks if an (x , y) point is inside the rect whose top left corner position is 
	//	(xPos,yPos) and width and height are width and height respectively.
	public static boolean isInRect(int xPos, int yPos, int width, int height, int x, int y) {
		return (x >= xPos && x <= xPos + width) && (y >= yPos && y <= yPos + height);
	}
}
