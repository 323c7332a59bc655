package com.fenvavex.jiemeng;

import app.config.AppBuildConfig;

/** The build's constants, as an Android build generates them; the values are the app's AppBuildConfig. */
public final class BuildConfig {
    public static final boolean DEBUG = AppBuildConfig.DEBUG;
    public static final String APPLICATION_ID = AppBuildConfig.APPLICATION_ID;
    public static final String BUILD_TYPE = AppBuildConfig.BUILD_TYPE;
    public static final String FLAVOR = AppBuildConfig.CHANNEL;
    public static final int VERSION_CODE = AppBuildConfig.VERSION_CODE;
    public static final String VERSION_NAME = AppBuildConfig.VERSION_NAME;
}
