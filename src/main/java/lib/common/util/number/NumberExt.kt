package lib.common.util.number

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal arithmetic on numbers carried as strings (durations, prices); a blank or bad number counts as 0. */
object NumberExt {
    private fun of(value: String?) = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** [a] / [b], kept to 10 places; a zero divisor gives "0". */
    fun divideBy(a: String?, b: String?): String {
        val divisor = of(b)
        if (divisor.signum() == 0) return "0"
        return of(a).divide(divisor, 10, RoundingMode.HALF_UP).toPlainString()
    }

    /** [value] rounded half up to [scale] decimal places. */
    fun formatDecimal(value: String?, scale: Int): String = of(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
