// The base library's unit conversion (com.common.util.convert): hands on to its density helpers (DensityExt).
package com.common.util.convert

import com.fenvavex.mvvmlibrary.ext.util.dp

/** This many dp in pixels, by the screen's density. */
fun Float.dpToPixel(): Float = dp
