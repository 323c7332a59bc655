package lib.common.view.click.ext

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within the no-repeat interval. */
fun View.onMultiClickListener(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
