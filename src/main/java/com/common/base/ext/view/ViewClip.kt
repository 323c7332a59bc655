// Another name of the base library's corner clip (com.common.base.ext.view): hands on to clipRoundCorner.
package com.common.base.ext.view

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner

/** Clips the view and its children to a rounded rectangle of [radius] pixels. */
fun View.clipChildren(radius: Int) = clipRoundCorner(radius)
