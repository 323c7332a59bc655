package com.fenvavex.mvvmlibrary.util

/** Division of sizes as doubles (a zero divisor gives 0). */
object MathUtil {
    fun div(a: Number, b: Number): Double = if (b.toDouble() == 0.0) 0.0 else a.toDouble() / b.toDouble()
}
