package com.app.mvvmlibrary.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Click listener that ignores a second click within [interval] ms. */
fun View.clickWithInterval(interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(this, interval = interval, block = action)

fun clickWithInterval(vararg views: View?, interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = action)
