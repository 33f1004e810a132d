/*
 * Maps JSON strings "0" to "2" onto statuses, and raw integer codes through find.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class ItemStatus(val value: Int) {

    UNKNOWN     (-1),

    @SerializedName("0")
    EMPTY       (0),

    @SerializedName("1")
    CREATED     (1),

    @SerializedName("2")
    USED        (2);

    companion object {
        /**
         * Any code with no match, such as 7, gives UNKNOWN.
         */
        fun find(value: Int) = values().find { it.value == value } ?: UNKNOWN
    }
}
