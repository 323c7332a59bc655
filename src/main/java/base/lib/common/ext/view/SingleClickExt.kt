package base.lib.common.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.setOnSingleClickListener(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
