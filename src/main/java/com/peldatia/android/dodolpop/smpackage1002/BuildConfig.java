package com.peldatia.android.dodolpop.smpackage1002;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
