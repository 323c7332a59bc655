package common.base.core.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.setViewClick(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
