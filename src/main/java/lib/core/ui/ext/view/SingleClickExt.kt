package lib.core.ui.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.singleClick(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)

fun singleClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)
