package app.ui.ext

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setShown(shown: Boolean) = visibleOrGone(shown)
