/*
 * Maps item status codes to constants, either from the JSON strings "0" to "2" or through find.
 */
package app.cashout

import com.google.gson.annotations.SerializedName

enum class ItemStatus(val value: Int) {
    UNKNOWN(-1),
    @SerializedName("0") EMPTY(0),
    @SerializedName("1") CREATED(1),
    @SerializedName("2") USED(2),

    ;

    companion object {
        /**
         * Any code with no match, such as 5, yields UNKNOWN and never null.
         */
        fun find(value: Int): ItemStatus {
            enumValues<ItemStatus>().forEach { itemStatus ->
                if (itemStatus.value == value) {
                    return itemStatus
                }
            }

            return UNKNOWN
        }
    }
}
