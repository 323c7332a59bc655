/*
 * Converts dp to whole pixels and reads the status bar and screen sizes from Android resources.
 * Every dp overload except Float.dp ends in the single rounding step pxOf. That step is given
 * either a Context's resources or Resources.getSystem(), so the forms without a Context use the
 * system display metrics. The status bar height is looked up by resource name on each call, and
 * the screen sizes come straight from the display metrics.
 */
package com.fenvavex.mvvmlibrary.ext.util

import android.content.Context
import android.content.res.Resources

/**
 * Size helpers of the base library: dp to px with the display density, status bar and screen
 * sizes. The other names below run through [dp2px], [getStatusBarHeight] and [getScreenWidth].
 */
fun dp2px(context: Context, dp: Float): Int = pxOf(context.resources, dp)

/**
 * Reads Resources.getSystem(), so it needs no Context.
 */
fun dp2px(dp: Float): Int = pxOf(Resources.getSystem(), dp)
/**
 * Adding 0.5 before truncating rounds positive values half up. At density 2.75, 10dp gives 27.5 +
 * 0.5 = 28px. Truncation goes toward zero, so -1dp gives -2.75 + 0.5 = -2.25, which becomes -2px.
 */
private fun pxOf(res: Resources, dp: Float): Int = (dp * res.displayMetrics.density + 0.5f).toInt()
fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
/**
 * The JvmName is needed because this extension would otherwise compile to dp2px(Context, float),
 * the same JVM signature as the top-level dp2px(context, dp).
 */
@JvmName("dp2pxContext") fun Context.dp2px(dp: Float): Int = dp2px(this, dp)
@JvmName("dp2pxContext") fun Context.dp2px(dp: Int): Int = dp2px(this, dp.toFloat())
/**
 * Without the JvmName, Int.dp2px() would compile to dp2px(int) and clash with dp2px(dp: Int)
 * above.
 */
@JvmName("dp2pxInt") fun Int.dp2px(): Int = dp2px(toFloat())
@JvmName("dp2pxFloat") fun Float.dp2px(): Int = dp2px(this)

/**
 * Rounds through pxOf, so 1.dp at density 2.75 gives 3px.
 */
@get:JvmName("dpOfInt") val Int.dp: Int get() = dp2px(toFloat())
/**
 * The Double is narrowed to Float before the conversion.
 */
@get:JvmName("dpOfDouble") val Double.dp: Int get() = dp2px(toFloat())
/**
 * Unlike the Int and Double forms, this neither goes through pxOf nor rounds: 1.5f at density 2.0
 * gives 3.0f, and 0.3f at density 2.75 gives 0.825f.
 */
@get:JvmName("dpOfFloat") val Float.dp: Float get() = this * Resources.getSystem().displayMetrics.density
fun dp(dp: Int): Int = dp2px(dp.toFloat())
fun dp(dp: Float): Int = dp2px(dp)

/**
 * These dpToPx names, like the dip2px group below, forward to dp2px with the same rounding.
 */
fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())
fun dpToPx(dp: Float): Int = dp2px(dp)
@JvmName("dpToPxInt") fun Int.dpToPx(): Int = dp2px(toFloat())
@JvmName("dpToPxFloat") fun Float.dpToPx(): Int = dp2px(this)
@JvmName("dpToPxContext") fun Context.dpToPx(dp: Float): Int = dp2px(this, dp)
@JvmName("dpToPxContext") fun Context.dpToPx(dp: Int): Int = dp2px(this, dp.toFloat())

fun dip2px(dp: Float): Int = dp2px(dp)
fun dip2px(dp: Int): Int = dp2px(dp.toFloat())
fun dip2px(context: Context, dp: Float): Int = dp2px(context, dp)
@JvmName("dip2pxContext") fun Context.dip2px(dp: Float): Int = dp2px(this, dp)
@JvmName("dip2pxContext") fun Context.dip2px(dp: Int): Int = dp2px(this, dp.toFloat())

/** Height of the status bar in px, from the framework's status_bar_height dimension. */
fun getStatusBarHeight(context: Context): Int = statusBarHeightOf(context.resources)
/**
 * Reads the system resources rather than a Context's.
 */
fun getStatusBarHeight(): Int = statusBarHeightOf(Resources.getSystem())
@JvmName("getStatusBarHeightContext") fun Context.getStatusBarHeight(): Int = statusBarHeightOf(resources)

private fun statusBarHeightOf(res: Resources): Int {
    // getIdentifier returns 0 when the framework has no such dimension, and that case gives a
    // height of 0 instead of an exception.
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    // getDimensionPixelSize rounds the dimension to whole pixels.
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)
fun statusBarHeight(): Int = getStatusBarHeight()
@get:JvmName("statusBarHeightOfContext") val Context.statusBarHeight: Int get() = getStatusBarHeight(this)
/**
 * Another name for getStatusBarHeight(context).
 */
fun getStateHeight(context: Context): Int = getStatusBarHeight(context)

/** Width and height of the display in px. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
@JvmName("getScreenWidthContext") fun Context.getScreenWidth(): Int = getScreenWidth(this)
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
@JvmName("getScreenHeightContext") fun Context.getScreenHeight(): Int = getScreenHeight(this)
/**
 * Takes its width from the system display metrics, with no Context.
 */
fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenWidth(context: Context): Int = getScreenWidth(context)
@JvmName("screenWidthContext") fun Context.screenWidth(): Int = getScreenWidth(this)
@get:JvmName("screenWidthOfContext") val Context.screenWidth: Int get() = getScreenWidth(this)
fun screenHeight(context: Context): Int = getScreenHeight(context)
@JvmName("screenHeightContext") fun Context.screenHeight(): Int = getScreenHeight(this)
@get:JvmName("screenHeightOfContext") val Context.screenHeight: Int get() = getScreenHeight(this)
