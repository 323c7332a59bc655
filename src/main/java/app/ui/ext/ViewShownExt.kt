package app.ui.ext

import android.view.View

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
