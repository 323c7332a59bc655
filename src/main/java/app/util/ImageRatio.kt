package app.util

/** Width-to-height ratio of an image; 1 when a side is unknown (0 or less). */
object ImageRatio {
    @JvmStatic
    fun ratio(width: Int, height: Int): Float = if (width <= 0 || height <= 0) 1f else width.toFloat() / height
}
