package com.seldeza.christmasgiftsflood;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
