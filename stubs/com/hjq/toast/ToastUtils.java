// Stand-in for hjq ToastUtils (not served here): shows a plain android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static int sGravity = Gravity.BOTTOM;
    private static Toast sToast;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    /** Shows text on the main thread, replacing the toast shown before. */
    public static void show(CharSequence text) {
        if (sApplication == null || text == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text));
            return;
        }
        cancel();
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (sGravity != Gravity.BOTTOM) toast.setGravity(sGravity, 0, 0);
        toast.show();
        sToast = toast;
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
