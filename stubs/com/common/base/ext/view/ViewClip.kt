// Stand-in for the base library's view helpers (com.common.base.ext.view): only the corner clip the app calls.
package com.common.base.ext.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the view and its children to a rounded rectangle of [radius] pixels. */
fun View.clipChildren(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}
