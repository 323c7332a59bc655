package lib.core.common.utils

/** Math helpers of the base library. */
object MathHelper {
    /** The scale that brings [size] to [target]: [target] / [size]. */
    @JvmStatic
    fun fitScale(target: Double, size: Double): Double = target / size
}
