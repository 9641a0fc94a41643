package extensions

/** Null-to-default helpers the data sources use when mapping responses. */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Number?.orZeroLong(): Long = this?.toLong() ?: 0L

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orDefault(): Int = this ?: 0

fun Boolean?.orDefault(): Boolean = this ?: false

fun Number?.toIntOrZero(): Int = this?.toInt() ?: 0

fun Number?.toLongOrZero(): Long = this?.toLong() ?: 0L

/** The value as an Int, or null when it is absent. */
fun nullableIntOrNull(value: Number?): Int? = value?.toInt()

/** The value as a Long, or null when it is absent. */
fun nullableLongOrNull(value: Number?): Long? = value?.toLong()
