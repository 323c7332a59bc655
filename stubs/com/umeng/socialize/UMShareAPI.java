// Stand-in for Umeng share's UMShareAPI (not served here): no platform client is installed, so sign-in ends in onError "not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    static final String NOT_INSTALLED = "client not installed: ";
    /** The action code this stand-in hands to UMAuthListener; the app does not read it. */
    private static final int ACTION_GET_PLATFORM_INFO = 0;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {}

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PLATFORM_INFO, new IllegalStateException(NOT_INSTALLED + platform));
        });
    }
}
