package com.garlevel.ultimateshooter.util;

/**
 * The quarter-wave table Utility.sin and cos read: Table_Sin_Cos[d] is sin(d degrees) in 16-bit
 * fixed point (65536 = 1) for d = 0..90. Angles are whole degrees; the precision is the power of
 * two above 360 that Utility masks angles with.
 */
public class MathUtility {

	/**
	 * Table indexes go only to 90, so larger angles must be folded into 0..90 before a lookup.
	 */
	public static final int kMath_BinAnglePrecision = 512;
	public static final int kMath_BinAngle90 = 90;
	public static final int kMath_BinAngle180 = 180;
	public static final int kMath_BinAngle270 = 270;
	public static final int kMath_BinAngle360 = 360;

	/**
	 * 91 entries, 0..90 inclusive. Entry 30 is 32768 (0.5) and entry 90 is 65536 (1).
	 */
	public static final int[] Table_Sin_Cos = {
			0, 1144, 2287, 3430, 4572, 5712, 6850, 7987, 9121, 10252,
			11380, 12505, 13626, 14742, 15855, 16962, 18064, 19161, 20252, 21336,
			22415, 23486, 24550, 25607, 26656, 27697, 28729, 29753, 30767, 31772,
			32768, 33754, 34729, 35693, 36647, 37590, 38521, 39441, 40348, 41243,
			42126, 42995, 43852, 44695, 45525, 46341, 47143, 47930, 48703, 49461,
			50203, 50931, 51643, 52339, 53020, 53684, 54332, 54963, 55578, 56175,
			56756, 57319, 57865, 58393, 58903, 59396, 59870, 60326, 60764, 61183,
			61584, 61966, 62328, 62672, 62997, 63303, 63589, 63856, 64104, 64332,
			64540, 64729, 64898, 65048, 65177, 65287, 65376, 65446, 65496, 65526,
			65536
	};
}
