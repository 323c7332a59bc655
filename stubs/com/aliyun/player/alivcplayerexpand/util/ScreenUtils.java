// Stand-in for the Aliyun player demo module's ScreenUtils (not served here).
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {}

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
