/*
 * Checks and requests runtime permissions. requestPermission sorts the permissions into granted
 * and missing. If some are missing and a ComponentActivity can be found, it registers a one-off
 * result launcher, shows the reason as a toast and starts the system request. The result callback
 * sorts the missing permissions into granted and denied, and deliver passes the outcome to
 * whichever listeners are set. The last request is kept in static fields, so refreshService can
 * repeat it.
 */
package com.fenvavex.jiemeng.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runtime permissions: asks for the missing ones and hands the result to the listener. */
public class PermissionUtils {

    public interface RequestPermissionListener {
        void onGranted(List<String> permissionList);

        void onDeined(List<String> permissionList);
    }

    /**
     * Gives each registration its own key, such as permission_0 and then permission_1.
     */
    private static int requestCount = 0;
    /** The last request, which refreshService asks again. */
    private static WeakReference<Context> lastContext = new WeakReference<>(null);
    private static String lastReason;
    private static String[] lastPermissions = new String[0];
    private RequestPermissionListener listener;
    private OnRequestPermissionListener onListener;

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionUtils setRequestPermissionListener(RequestPermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionUtils setRequestPermissionListener(OnRequestPermissionListener listener) {
        this.onListener = listener;
        return this;
    }

    /** Asks for those of [permissions] not granted yet, showing [reason] while the system asks. */
    public void requestPermission(Context context, String reason, String... permissions) {
        // These fields are static, so the last call from any instance is the one refreshService
        // repeats. The weak reference does not hold the screen in memory.
        lastContext = new WeakReference<>(context);
        lastReason = reason;
        lastPermissions = permissions;
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            (checkPermission(context, p) ? granted : missing).add(p);
        }
        ComponentActivity activity = findActivity(context);
        // Example: with CAMERA already granted and RECORD_AUDIO missing, the system asks only for
        // RECORD_AUDIO. If no activity can be found, the result is delivered at once and every
        // missing permission counts as denied.
        if (missing.isEmpty() || activity == null) {
            deliver(granted, missing);
            return;
        }
        // The one-slot array lets the callback reach the launcher, which only exists after
        // register returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "permission_" + (requestCount++), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Each launcher serves one result and then unregisters itself from the
                    // registry.
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    // A permission missing from the result map counts as denied.
                    for (String p : missing) {
                        (Boolean.TRUE.equals(result.get(p)) ? granted : denied).add(p);
                    }
                    deliver(granted, denied);
                });
        launcher[0] = request;
        if (reason != null && !reason.isEmpty()) Toast.makeText(context, reason, Toast.LENGTH_LONG).show();
        request.launch(missing.toArray(new String[0]));
    }

    private void deliver(List<String> granted, List<String> denied) {
        // onGranted receives every granted permission. The deny callbacks receive only the denied
        // ones. If both listener kinds are set, both are called.
        if (denied.isEmpty()) {
            if (listener != null) listener.onGranted(granted);
            if (onListener != null) onListener.onGranted();
        } else {
            if (listener != null) listener.onDeined(denied);
            if (onListener != null) onListener.onDenied(denied);
        }
    }

    private static ComponentActivity findActivity(Context context) {
        // Unwraps the ContextWrapper layers until it reaches a ComponentActivity. Any other
        // context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks again for the permissions of the last request, while its screen is still there. */
    public void refreshService() {
        Context context = lastContext.get();
        // Does nothing once the context has been collected. The repeat shows the reason toast
        // again.
        if (context != null) requestPermission(context, lastReason, lastPermissions);
    }
}
