package app.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within [interval] ms. */
fun View.clickWithDebounce(interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(this, interval = interval, block = action)
