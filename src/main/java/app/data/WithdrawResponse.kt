/*
 * Parcelable Gson model with the same four nullable fields and JSON keys as AddressInfoResponse,
 * so either class can parse the same payload.
 */
package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("fiat_link")
    val fiatLink: String?
) : Parcelable
