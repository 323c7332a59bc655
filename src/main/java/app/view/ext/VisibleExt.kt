package app.view.ext

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/** Shows the view, or hides it without keeping its space. */
fun View.setVisibleOrGone(visible: Boolean) = visibleOrGone(visible)
