/*
 * Market and founder details of one currency, filled by Gson and flattened into a Parcel with no
 * presence flags. createFromParcel reads in exactly the order writeToParcel writes: description,
 * four doubles, issue date, issue price, coin type, then six nullable strings. Cryptocurrency
 * embeds this stream inline, so reordering fields here breaks its reading too.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, for example circulatingOffer comes from
 * circulation_supply and founder_info_icon_url from founder_info_icon_link; Gson matches on the
 * annotation key, not the property name.
 */
data class CurrencyInfo(
        @SerializedName("description") val description: String,
        @SerializedName("market_cap") val capitalization: Double,
        @SerializedName("circulation_supply") val circulatingOffer: Double,
        @SerializedName("max_supply") val maximumOffer: Double,
        @SerializedName("total_supply") val generalOffer: Double,
        @SerializedName("issue_date") val issueDate: String,
        @SerializedName("issue_price") val issuePrice: Double,
        @SerializedName("ataix_coin_type") val ataixCoinType: String,
        @SerializedName("founder_full_name") val founder_full_name: String?,
        @SerializedName("founder_position") val founder_position: String?,
        @SerializedName("founder_photo_url") val founder_photo_url: String?,
        @SerializedName("founder_link") val founder_link: String?,
        @SerializedName("photo_url") val photo_url: String?,
        @SerializedName("founder_info_icon_link") val founder_info_icon_url: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyInfo> {
            override fun createFromParcel(source: Parcel): CurrencyInfo {
                // The three required strings use !!, so a null one in the parcel throws; the six
                // founder and photo strings may be null.
                return CurrencyInfo(source.readString()!!, source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble(), source.readString()!!, source.readDouble(),
                        source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CurrencyInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each double is written without a flag because none of the numeric fields here can be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeDouble(capitalization)
        dest.writeDouble(circulatingOffer)
        dest.writeDouble(maximumOffer)
        dest.writeDouble(generalOffer)
        dest.writeString(issueDate)
        dest.writeDouble(issuePrice)
        dest.writeString(ataixCoinType)
        dest.writeString(founder_full_name)
        dest.writeString(founder_position)
        dest.writeString(founder_photo_url)
        dest.writeString(founder_link)
        dest.writeString(photo_url)
        dest.writeString(founder_info_icon_url)
    }
}
