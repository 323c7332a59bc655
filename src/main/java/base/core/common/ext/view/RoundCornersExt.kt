package base.core.common.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view to rounded corners of [radius] px. */
fun View.roundCorners(radius: Int) = clipRoundCorner(radius)
