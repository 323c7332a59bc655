package app.core.utils.text

import java.math.BigDecimal
import java.math.RoundingMode

/** Byte counts as text: the largest unit of B, KB, MB, GB, TB that keeps the value at 1 or more. */
object SizeFormatUtils {
    /** [size] in bytes (a decimal string; unparsable counts as 0), [suffix] after the unit, [scale] decimals. */
    @JvmStatic
    fun formatSize(size: String, suffix: String, scale: Int): String {
        var value = size.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var unit = 0
        val step = BigDecimal(1024)
        while (value >= step && unit < units.size - 1) {
            value = value.divide(step, 10, RoundingMode.HALF_UP)
            unit++
        }
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + units[unit] + suffix
    }
}
