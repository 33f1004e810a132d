package utils

/**
 * Amounts typed into the trade forms.
 */
object NumberUtils {
    /**
     * The typed number, or 0.0 when the field is empty or holds no number (such as a lone ".").
     */
    fun toDoubleOrEmpty(value: String): Double = value.toDoubleOrNull() ?: 0.0
}
