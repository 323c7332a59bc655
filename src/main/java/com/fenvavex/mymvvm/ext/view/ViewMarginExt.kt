package com.fenvavex.mymvvm.ext.view

import android.view.View
import android.view.ViewGroup

/** Sets the same [margin] (px) on all four sides, where the view's layout params take margins. */
fun View.setViewMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}
