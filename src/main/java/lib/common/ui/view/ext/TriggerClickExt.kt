package lib.common.ui.view.ext

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within [interval] ms. */
fun View.clickWithTrigger(interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(this, interval = interval, block = action)
