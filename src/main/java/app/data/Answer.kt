package app.data

import android.os.Parcelable
import f9.c_2
import kotlinx.parcelize.Parcelize

/**
 * JSON keys "ak" and "at" map to fieldName and fieldValue; either may be null.
 */
@Parcelize
data class Answer(
    @c_2("ak")
    val fieldName: String?,
    @c_2("at")
    val fieldValue: String?
) : Parcelable
