// Stand-in for Umeng share's UMShareAPI (not served here): the WeChat client of this machine. Its signed-in account is the
// setting device.wechat (a Java system property: "unionid,name,gender,iconurl", the fields after the unionid optional).
// Unset, no client is installed and sign-in ends in onError "not installed"; set, sign-in answers onComplete with that account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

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
        String account = System.getProperty("device.wechat", "").trim();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account.isEmpty() || platform != SHARE_MEDIA.WEIXIN) {
                listener.onError(platform, ACTION_GET_PLATFORM_INFO, new IllegalStateException(NOT_INSTALLED + platform));
                return;
            }
            String[] f = (account + ",,,").split(",", -1);
            Map<String, String> data = new HashMap<>();
            data.put("unionid", f[0].trim());
            data.put("name", f[1].trim());
            data.put("gender", f[2].trim());
            data.put("iconurl", f[3].trim());
            listener.onComplete(platform, ACTION_GET_PLATFORM_INFO, data);
        });
    }
}
