package com.fenvavex.mvvmlibrary.view.ext

import android.view.View

/** Sets the view's selected state (a selector drawable then shows the matching state). */
fun View.setViewSelected(selected: Boolean) {
    isSelected = selected
}
