package com.fenvavex.jiemeng.utils

import android.content.Context

/** Facts about the installed app. */
object PackageUtils {
    /** The app's label as the manifest names it. */
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
