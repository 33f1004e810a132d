/*
 * Maps time frame codes to constants, and unknown codes fall back to DEFAULT.
 */
package app.cashout

enum class TimeFrame(val value: String) {
    DEFAULT("1H"),
    HOUR("1H"),
    DAY("1D"),
    WEEK("7D"),
    MONTH("1M"),
    YEAR("1Y"),

    ;

    companion object {
        /**
         * "1H" matches DEFAULT first, so find never returns HOUR.
         */
        fun find(value: String): TimeFrame {
            enumValues<TimeFrame>().forEach { timeFrame ->
                if (timeFrame.value == value)  {
                    return timeFrame
                }
            }

            return DEFAULT
        }
    }
}
