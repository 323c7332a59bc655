// Stand-in for the base library's unit conversion (com.common.util.convert): only the dp conversion the app calls.
package com.common.util.convert

import android.content.res.Resources

/** This many dp in pixels, by the screen's density. */
fun Float.dpToPixel(): Float = this * Resources.getSystem().displayMetrics.density
