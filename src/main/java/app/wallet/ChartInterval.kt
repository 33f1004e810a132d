/*
 * Maps string interval codes to enum constants.
 */
package app.wallet

/**
 * Time intervals with their string codes
 *
 */
enum class ChartInterval(val value: String) {
    DEFAULT("1H"),
    HOUR("1H"),
    DAY("1D"),
    WEEK("7D"),
    MONTH("1M"),
    YEAR("1Y");

    companion object {
        /**
         * The first match wins, so "1H" returns DEFAULT rather than HOUR, and unknown codes also
         * fall back to DEFAULT.
         */
        fun find(value: String) : ChartInterval = values().find{
            it.value == value
        } ?: ChartInterval.DEFAULT
    }
}
