package base.common.core.util

/** Number helpers of the base library. */
object NumberUtil {

    /** [a] / [b] as a floating-point quotient (a progress fraction, an image's aspect ratio). */
    @JvmStatic
    fun divide(a: Number, b: Number): Double = a.toDouble() / b.toDouble()
}
