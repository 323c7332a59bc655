package app.shared.mvvm.ext.view

import android.view.View

/** Makes the view take taps or not. */
fun View.setViewClickable(clickable: Boolean) {
    isClickable = clickable
}
