package com.fenvavex.jiemeng.utils

import android.content.Context

/** Facts about the installed app. */
object PackageUtils {
    /** The app's label as the manifest names it. */
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
    /** The distribution channel the manifest names (UMENG_CHANNEL meta-data), or "". */
    fun getChannelName(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData?.getString("UMENG_CHANNEL") ?: ""
}
