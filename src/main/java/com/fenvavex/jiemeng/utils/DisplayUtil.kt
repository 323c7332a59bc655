package com.fenvavex.jiemeng.utils

import android.content.Context
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** dp to px by the context's screen density. */
object DisplayUtil {
    fun dip2px(context: Context, dpValue: Float): Int = dp2px(context, dpValue)
}
