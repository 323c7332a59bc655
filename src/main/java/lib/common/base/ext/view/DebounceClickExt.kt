package lib.common.base.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.setOnDebounceClickListener(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
