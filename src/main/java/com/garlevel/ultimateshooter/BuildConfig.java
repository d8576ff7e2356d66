package com.garlevel.ultimateshooter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
