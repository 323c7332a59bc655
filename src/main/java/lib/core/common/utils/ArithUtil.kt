package lib.core.common.utils

/** Arithmetic of the base library. */
object ArithUtil {
    /** [v1] / [v2]. */
    @JvmStatic
    fun div(v1: Double, v2: Double): Double = v1 / v2
}
