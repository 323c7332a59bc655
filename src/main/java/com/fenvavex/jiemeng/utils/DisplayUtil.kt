package com.fenvavex.jiemeng.utils

import android.content.Context

/** dp to px by the context's screen density. */
object DisplayUtil {
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
