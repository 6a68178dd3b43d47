package com.obnonia.nfs;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
