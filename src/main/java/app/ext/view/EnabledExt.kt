package app.ext.view

import android.view.View

/** Enables or disables the view. */
fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}
