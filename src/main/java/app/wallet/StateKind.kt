/*
 * Maps integer state codes to kinds, both from JSON through Gson and through find.
 */
package app.wallet

import com.google.gson.annotations.SerializedName

enum class StateKind(val value: Int) {
    UNKNOWN(-1),
    @SerializedName("0")
    EMPTY(0),
    @SerializedName("1")
    CREATED(1),
    @SerializedName("2")
    USED(2);

    companion object {
        /**
         * A value with no match, such as 7, returns UNKNOWN.
         */
        fun find(value: Int) = StateKind.values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
