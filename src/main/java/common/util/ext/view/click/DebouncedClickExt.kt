package common.util.ext.view.click

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.setOnDebouncedClick(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
