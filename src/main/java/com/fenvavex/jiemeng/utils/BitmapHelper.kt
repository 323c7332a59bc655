package com.fenvavex.jiemeng.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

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

    /** The gray copy that a saved copybook page gets. */
    fun bitmap2Gray2(bitmap: Bitmap): Bitmap = bitmap2Gray(bitmap)

    /** A copy of [bitmap] with its colours inverted (alpha kept). */
    fun invertBitmap(bitmap: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val invert = floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix(invert))
        Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }

    /** Receives a processed bitmap, on the main thread. */
    interface Callback {
        fun callback(bitmap: Bitmap?)
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var worker: ExecutorService? = null

    /** A copy of [bitmap] with its ink (gray at or below [mThresh]) in [color] on a transparent ground. */
    fun processForeground(bitmap: Bitmap, color: Int, callback: Callback) =
        process(bitmap, callback) { _, gray -> if (gray <= mThresh) color else Color.TRANSPARENT }

    /** A copy of [bitmap] with its ground (gray above [mThresh]) in [color]; the ink stays. */
    fun processBackground(bitmap: Bitmap, color: Int, callback: Callback) =
        process(bitmap, callback) { pixel, gray -> if (gray <= mThresh) pixel else color }

    private fun process(bitmap: Bitmap, callback: Callback, map: (Int, Int) -> Int) {
        val w = worker ?: Executors.newSingleThreadExecutor().also { worker = it }
        w.submit {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            for (i in pixels.indices) {
                val p = pixels[i]
                val gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000
                pixels[i] = if (Color.alpha(p) == 0) Color.TRANSPARENT else map(p, gray)
            }
            val out = Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            mainHandler.post { callback.callback(out) }
        }
    }

    /** Stops the worker; results not yet handed on are dropped. */
    fun onReleased() {
        worker?.shutdownNow()
        worker = null
        mainHandler.removeCallbacksAndMessages(null)
    }
}
