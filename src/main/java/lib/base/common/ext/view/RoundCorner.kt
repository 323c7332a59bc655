package lib.base.common.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view to rounded corners of [radius] px. */
fun View.roundCorner(radius: Int) = clipRoundCorner(radius)
