package com.fenvavex.jiemeng.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The "NotificationBind" object the script page calls before API 19 to hand back a script's
 * result, which goes to the listener it was built with.
 */
public class NotificationBindObject {
    private final Context context;
    private final ScriptEngineUtil.ExeJSListener listener;

    public NotificationBindObject(Context context, ScriptEngineUtil.ExeJSListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @JavascriptInterface
    public void callSuccess(String returnValue) {
        if (listener != null) {
            listener.callSuccess(returnValue);
        }
    }
}
