package com.tordazo.cvleng;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
