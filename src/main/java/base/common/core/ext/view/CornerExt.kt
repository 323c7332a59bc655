package base.common.core.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view to rounded corners of [radius] px. */
fun View.setRoundCorner(radius: Int) = clipRoundCorner(radius)

@JvmName("setRoundCornerOf")
fun setRoundCorner(view: View, radius: Int) = view.clipRoundCorner(radius)

fun View.setViewRadius(radius: Int) = clipRoundCorner(radius)
