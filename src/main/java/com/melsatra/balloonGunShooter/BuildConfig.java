package com.melsatra.balloonGunShooter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
