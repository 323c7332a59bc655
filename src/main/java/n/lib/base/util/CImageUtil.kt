package n.lib.base.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Sizes an image view from the picture's proportions: the ratio of height to width, and a height for a given width. */
object CImageUtil {
    /** Height over width of a decoded picture. */
    fun getImgActWidthHeight(width: Int, height: Int): Double = height.toDouble() / width

    /** The height that [width] gets at [ratio]. */
    fun getImgWidthHeight(width: Int, ratio: Double): Double = width * ratio

    /** Height over width from the "W*H" parts of a configured size. */
    fun getNumber(width: String, height: String): Double = height.trim().toDouble() / width.trim().toDouble()

    /** The height that [width] gets at [ratio], rounded to [scale] decimals. */
    fun getImgHeight(width: String, ratio: Double, scale: Int): Double =
        BigDecimal(width).multiply(BigDecimal.valueOf(ratio)).setScale(scale, RoundingMode.HALF_UP).toDouble()
}
