/*
 * Extension helpers that set a view's visibility, pass clicks to setOnClickNoRepeat, and clip a
 * view to rounded corners. The visibility setters differ only in what false means: GONE frees the
 * layout space, while INVISIBLE keeps it.
 */
package com.fenvavex.mvvmlibrary.ext.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Visibility, click and corner helpers of the base library for views. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.visible(visible: Boolean) = visibleOrGone(visible)

/**
 * Reads true only for VISIBLE, so INVISIBLE and GONE both read false; writing false sets GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visibleOrGone(value)

fun View.setViewVisible(visible: Boolean) = visibleOrGone(visible)

fun View.click(onClick: (View) -> Unit) = setOnClickNoRepeat(this, block = onClick)
fun click(vararg views: View?, onClick: (View) -> Unit) = setOnClickNoRepeat(*views, block = onClick)
fun View.clickDebounce(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
fun View.onClickDebounce(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)
fun View.onSingleClick(action: (View) -> Unit) = setOnClickNoRepeat(this, block = action)

/** Clips the view to a rounded rectangle of [radius] px through its outline. */
fun View.clipRoundCorner(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's size each time the outline is requested, so the shape follows the
            // view's current bounds.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this the outline shapes only the shadow and the content is not clipped.
    clipToOutline = true
}

fun View.clipRoundCorner(radius: Int) = clipRoundCorner(radius.toFloat())
