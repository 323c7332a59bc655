package com.fenvavex.jiemeng.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** Bitmap processing for the single-word image views. */
object BitmapHelper {
    /** Gray level at or below which a pixel counts as ink (black). */
    @JvmField
    val mThresh = 128

    /** A gray copy of [bitmap] (saturation 0). */
    fun bitmap2Gray(bitmap: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }
}
