/*
 * Parcelable Gson model of four boolean flags read from snake_case JSON keys; @Parcelize generates
 * the code that writes and reads the Parcel.
 */
package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtaixGiftResponse(
    @SerializedName("is_typi_pay")
    val isTypiPay: Boolean,
    @SerializedName("is_papyrus")
    val isPapyrus: Boolean,
    @SerializedName("is_full_verified")
    val isFullVerified: Boolean,
    @SerializedName("is_available")
    val isAvailable: Boolean
) : Parcelable
