package common.library.core.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/** VISIBLE when [show], else GONE. */
fun View.showOrHide(show: Boolean) = visibleOrGone(show)
