package lib.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/** VISIBLE when [visible], else GONE. */
infix fun View.setVisible(visible: Boolean) = visibleOrGone(visible)

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.visibleOrGone(visible)
}

/** The close icon of a dragged tag: VISIBLE when [visible], else GONE. */
fun View.setCloseVisible(visible: Boolean) = visibleOrGone(visible)
