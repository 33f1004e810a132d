package app.math

/**
 * Rounds this [Double] value to the nearest `Int`, ties towards positive infinity.
 *
 * Values above [Int.MAX_VALUE] or below [Int.MIN_VALUE] are clamped to these bounds.
 *
 * @throws IllegalArgumentException if this value is `NaN`.
 */
fun Double.roundToInt(): Int {
    // NaN has no integer value, so it is rejected rather than mapped to zero.
    require(!isNaN()) { "Cannot round NaN value." }
    return when {
        // Clamped explicitly because Math.round on a Double gives a Long, and toInt would wrap it.
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(this).toInt()
    }
}

/**
 * Rounds this [Float] value to the nearest `Int`, ties towards positive infinity.
 *
 * @throws IllegalArgumentException if this value is `NaN`.
 */
fun Float.roundToInt(): Int {
    require(!isNaN()) { "Cannot round NaN value." }
    // Math.round on a Float already returns an Int and saturates at the bounds.
    return Math.round(this)
}

/**
 * Rounds this [Double] value to the nearest `Long`, ties towards positive infinity.
 *
 * @throws IllegalArgumentException if this value is `NaN`.
 */
fun Double.roundToLong(): Long {
    require(!isNaN()) { "Cannot round NaN value." }
    // Math.round saturates at the Long bounds, so no clamping is done here.
    return Math.round(this)
}
