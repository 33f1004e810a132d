/*
 * Parcelable Gson model with an address, currency, name and fiat link, all nullable, so callers
 * must check each one for null.
 */
package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressInfoResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("fiat_link")
    val fiatLink: String?
) : Parcelable
