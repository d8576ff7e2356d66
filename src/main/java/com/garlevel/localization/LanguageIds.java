/*
 * Positions of strings in the Vector that ShootTheCrackersLocalization loads from langfileex and
 * reads through getLangVector. For example, 4 gives the flagfont12.GT character set, and 6 and 7
 * give the Russian and French font character sets.
 */
package com.garlevel.localization;

public interface LanguageIds {
    // ---------------------------------- Language------------------------
    public static final int TEXT_ID_ENGLISH         = 0;
    public static final int TEXT_ID_FRENCH          = 1;
    public static final int TEXT_ID_DUTCH           = 2;
    public static final int TEXT_ID_RUSSIAN         = 3;
    public static final int TEXT_ID_SELECT_TEXT_STRIP = 4;
    public static final int TEXT_ID_BIG_ENGLISH     = 5;
    public static final int TEXT_ID_BIG_RUSSIAN     = 6;
    public static final int TEXT_ID_BIG_FRENCH      = 7;

}
