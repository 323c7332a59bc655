// Stand-in for the Aliyun player demo module's FileUtils (not served here).
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    private FileUtils() {}

    /** The app's own files directory, ending in a separator. */
    public static String getDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }
}
