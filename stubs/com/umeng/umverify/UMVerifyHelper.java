// Stand-in for Umeng U-Verify's UMVerifyHelper (not served here): one-key login is never available, so every check and token request ends in onTokenFailed and the app takes its phone-login fallback.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public final class UMVerifyHelper {

    /** This stand-in's answer code: no carrier one-key login on this device. */
    public static final String CODE_NOT_AVAILABLE = "600099";

    public interface UIClickListener {
        void onClick(String code, Context context, String jsonObj);
    }

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private UMAuthRegisterXmlConfig xmlConfig;
    private UMAuthUIConfig uiConfig;
    private UIClickListener uiClickListener;

    private UMVerifyHelper() {}

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void checkEnvAvailable(int type) {
        reportNotAvailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportNotAvailable();
    }

    private void reportNotAvailable() {
        UMTokenResultListener target = listener;
        if (target == null) return;
        String result = new UMTokenRet(CODE_NOT_AVAILABLE, "one-key login not available").toJson();
        main.post(() -> target.onTokenFailed(result));
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {}

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(UIClickListener listener) {
        uiClickListener = listener;
    }

    public void quitLoginPage() {}

    public void hideLoginLoading() {}
}
