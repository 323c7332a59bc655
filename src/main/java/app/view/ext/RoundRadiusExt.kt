package app.view.ext

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view to rounded corners of [radius] px. */
fun View.setRoundRadius(radius: Int) = clipRoundCorner(radius)

@JvmName("setRoundRadiusOf")
fun setRoundRadius(view: View, radius: Int) = view.clipRoundCorner(radius)
