package com.garlevel.ultimateshooter.util;

import com.garlevel.ultimateshooter.view.Constnts;

public class ProjectileMotionUtil {

    /**
     * Shifting left 7 before the divide by g keeps precision in integer math; the later shift
     * right 14 cancels the fixed-point scale of ProjectileMotion.sin, so the result is in units of
     * 1/128.
     */
    public static int calculateTAtMaxHeight(int theta, int velocity) {
        
        int g = 10;
        
        int time = (velocity << 7) * ProjectileMotion.sin(theta) / g;
        time = (time) >> Constnts.FLOAT_POINT_CONSTANT;
        
        return time;
    }
    
    public static int calculateVelocity(int sourceX, int sourceY, int targetX, int targetY, int height) {
    
        int alpha = 70;
        int g = 10;
        
        // Range is the straight-line distance minus height, so a height greater than the distance
        // makes value negative, and sqrt then returns 0.
        int r = approx_distance(targetX - sourceX, targetY - sourceY) - height;
        
        // Dividing by sin squared shifted right 14 keeps both the numerator and the denominator on
        // the same 14-bit fixed-point scale before the root.
        int value = (r * g << Constnts.FLOAT_POINT_CONSTANT) / (ProjectileMotion.sin(alpha) * ProjectileMotion.sin(alpha) >> Constnts.FLOAT_POINT_CONSTANT);
        
        value = sqrt(value);
        
        return value;
    }
    
    /**
     * Fast integer distance estimate with no square root. For example, dx=3 and dy=4 give (4*246 +
     * 3*102) >> 8 = 1290 >> 8 = 5.
     */
    public static int approx_distance( int dx, int dy )
    {
        int min, max;

        if ( dx < 0 ) dx = -dx;
        if ( dy < 0 ) dy = -dy;

        if ( dx < dy )
        {
            min = dx;  max = dy;
        }
        else
        {
            min = dy;  max = dx;
        }

        // coefficients equivalent to ( 123/128 * max ) and ( 51/128 * min )
        return ( ( max << 8 ) + ( max << 3 ) - ( max << 4 ) - ( max << 1 ) +
                 ( min << 7 ) - ( min << 5 ) + ( min << 3 ) - ( min << 1 ) ) >> 8;
    }
    
    public static int getStrikeAngle(int sourceX, int sourceY, int targetX, int targetY, int velocity) {
        
        int g = 10;
        
        int q = targetX - sourceX;
        
        int v = velocity;
        
        // A target straight above or below (q zero) is struck by a vertical throw.
        if (q == 0) {
            return 90;
        }

        // This is the discriminant of the projectile-angle formula, with the horizontal offset q.
        int inSqrt = ProjectileMotionUtil.pow(v, 4) - (pow(q, 2) * g + 2 * pow(v, 2) * (sourceY - targetY)) * g;
        
        inSqrt = sqrt(inSqrt);
        
        int multiplier = (pow(v, 2) + inSqrt << 12);
        int value = multiplier / (g * q);

        // Multiplying by 180*7/22 converts radians to degrees using 22/7 for pi, and the shift
        // right 12 removes the scale added to multiplier.
        return (int)((MathFP.atan(value)) * 180 * 7 / 22) >> 12;
    }
    
    /**
     * Bitwise integer square root that rounds down; for example, 10 gives 3. Starting at 1<<30
     * covers the whole positive int range, and a negative n always returns 0.
     */
    public static int sqrt(int n) {

        int nRoot = n;
        int nSqrt = 0;

        for (int i = 1 << 30; i != 0; i >>= 2) {
            
            int nTemp = nSqrt + i;
            nSqrt >>= 1;

            if (nTemp <= nRoot) {
                
                nRoot -= nTemp;
                nSqrt += i;
            }
        }
        return nSqrt;
    }

    /**
     * A pow of 1 or less returns value unchanged, not 1. Large results overflow int silently.
     */
    private static int pow(int value, int pow) {
        int retunValue = value;
        for (int i = 1; i < pow; i++) {
            retunValue = retunValue * value;
        }
        
        return retunValue;
    }
}
