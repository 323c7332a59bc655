// Stand-in for the Aliyun player demo module's ToastUtils (not served here): shows a plain Toast.
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {}

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
