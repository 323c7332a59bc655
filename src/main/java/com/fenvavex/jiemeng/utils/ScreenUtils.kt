/*
 * Width and height lookups in pixels for a context, callable without an instance, that pass
 * straight through to the library's screen-size helpers, imported under other names so they don't
 * clash with these members.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.fenvavex.mvvmlibrary.ext.util.getScreenHeight as screenHeightOf
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth as screenWidthOf

/** The screen's size in pixels. */
class ScreenUtils {
    companion object {
        fun getScreenWidth(context: Context): Int = screenWidthOf(context)
        fun getScreenHeight(context: Context): Int = screenHeightOf(context)
    }
}
