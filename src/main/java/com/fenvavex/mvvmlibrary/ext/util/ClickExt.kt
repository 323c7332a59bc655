/*
 * Each call builds one NoRepeatClickListener and sets it on every non-null view passed, so views
 * set in one call share one time window and separate calls keep separate windows. Time comes from
 * SystemClock.elapsedRealtime, which does not move when the wall clock is changed. Names without
 * an interval parameter use the 500 ms default.
 */
package com.fenvavex.mvvmlibrary.ext.util

import android.os.SystemClock
import android.view.View

/**
 * Click helpers of the base library: a click within [interval] ms of the last accepted click on
 * the same listener is ignored. All the other names below run through [setOnClickNoRepeat].
 */
private class NoRepeatClickListener(
    private val interval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    /**
     * Null until the first click, so the first click always passes.
     */
    private var lastClick: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // Example at 500 ms: clicks at 0, 300 and 600 ms. The click at 300 is dropped and does not
        // move lastClick, so the click at 600 runs.
        if (last != null && now - last < interval) return
        // Only accepted clicks update the time, so steady tapping faster than the interval still
        // gets one click through per interval.
        lastClick = now
        block(v)
    }
}

/** One listener for all [views]: a second click within [interval] ms, on any of them, is ignored. */
fun setOnClickNoRepeat(vararg views: View?, interval: Long = 500, block: (View) -> Unit) {
    val listener = NoRepeatClickListener(interval, block)
    // Null entries are skipped; the shared listener replaces whatever listener each view had.
    views.forEach { it?.setOnClickListener(listener) }
}

/** The same for views handed in as an array. */
@JvmName("setOnClickNoRepeatArray")
fun setOnClickNoRepeat(views: Array<out View?>, interval: Long = 500, block: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = block)

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(this, interval = interval, block = action)

/**
 * Runs the action at once on an accepted click, just like clickNoRepeat.
 */
fun View.clickWithDelay(interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(this, interval = interval, block = action)

/**
 * Differs from setOnClickNoRepeat only in the case of one letter and the name of its lambda
 * parameter.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = onClick)

fun clickNoRepeat(vararg views: View?, interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = action)

fun clickWithDelay(vararg views: View?, interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = action)

fun setOnClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun onClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun setOnClickWithInterval(vararg views: View?, interval: Long = 500, action: (View) -> Unit) =
    setOnClickNoRepeat(*views, interval = interval, block = action)

fun setOnClickListeners(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

/**
 * The vararg form and this array form have the same JVM signature, so this one needs its own JVM
 * name.
 */
@JvmName("setOnClickListenersArray")
fun setOnClickListeners(views: Array<out View?>, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun clickWithLimit(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun onMultiClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun setViewsClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun setDebouncedClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun onDebouncedClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun setOnNoRepeatClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun debounceClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun onClickWithDelay(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun clickViews(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

/**
 * A click passes again once 500 ms have gone by since the last accepted one; no Flow is involved.
 */
fun onceClickFlow(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)

fun throttleClick(vararg views: View?, action: (View) -> Unit) = setOnClickNoRepeat(*views, block = action)
