package com.app.common.ext.click

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

/** A click listener that ignores a second click within [interval] ms. */
fun View.onThrottledClick(interval: Long = 500, listener: (View) -> Unit) =
    clickWithDelay(interval, listener)
