package app.core.base.util.view

import android.view.View

/** Sets the view's bottom padding, keeping the other three. */
fun setBottomPadding(view: View, bottom: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
}
