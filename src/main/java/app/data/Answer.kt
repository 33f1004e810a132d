/*
 * Parcelable pair of nullable strings, with fieldName read from the "ak" JSON key and fieldValue
 * from "at".
 */
package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    @SerializedName("ak")
    val fieldName: String?,
    @SerializedName("at")
    val fieldValue: String?
) : Parcelable
