package base.core.util.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view to rounded corners of [radius] px. */
fun View.setCornerRadius(radius: Int) = clipRoundCorner(radius)

@JvmName("setCornerRadiusOf")
fun setCornerRadius(view: View, radius: Int) = view.clipRoundCorner(radius)
