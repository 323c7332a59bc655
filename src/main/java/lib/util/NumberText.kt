package lib.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal arithmetic on the backend's number texts (prices); an empty or unreadable text counts as 0. */
private fun String?.toDecimal(): BigDecimal = this?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

fun String?.subtract(other: String?): BigDecimal = toDecimal().subtract(other.toDecimal())

/** The number with [scale] decimals, rounded half up: 49.5 with scale 0 gives "50". */
fun BigDecimal.formatDecimal(scale: Int): String = setScale(scale, RoundingMode.HALF_UP).toPlainString()
