package app.model

import android.os.Parcel
import android.os.Parcelable
import f9.c_2

/**
 * Reads mirror writes one for one: four doubles after description, then issueDate, issuePrice and
 * the string fields in the same sequence.
 */
data class CurrencyInfo(
        @c_2("description") val description: String,
        @c_2("market_cap") val capitalization: Double,
        @c_2("circulation_supply") val circulatingOffer: Double,
        @c_2("max_supply") val maximumOffer: Double,
        @c_2("total_supply") val generalOffer: Double,
        @c_2("issue_date") val issueDate: String,
        @c_2("issue_price") val issuePrice: Double,
        @c_2("ataix_coin_type") val ataixCoinType: String,
        @c_2("founder_full_name") val founder_full_name: String?,
        @c_2("founder_position") val founder_position: String?,
        @c_2("founder_photo_url") val founder_photo_url: String?,
        @c_2("founder_link") val founder_link: String?,
        @c_2("photo_url") val photo_url: String?,
        @c_2("founder_info_icon_link") val founder_info_icon_url: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyInfo> {
            override fun createFromParcel(source: Parcel): CurrencyInfo {
                // The seven nullable founder and photo fields carry no presence flag; they go
                // through readString and writeString directly.
                return CurrencyInfo(source.readString(), source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble(), source.readString(), source.readDouble(),
                        source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CurrencyInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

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
