/*
 * Holds descriptive and supply figures for one currency, filled by Gson from JSON and carried
 * inside Cryptocurrency's parcel. writeToParcel writes every field in declaration order with no
 * presence flags, and Creator reads them back positionally in that same order, so the two lists
 * must change together.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyInfo(
    @SerializedName("description")
    val description: String,

    @SerializedName("market_cap")
    val capitalization: Double,

    @SerializedName("circulation_supply")
    val circulatingOffer: Double,

    @SerializedName("max_supply")
    val maximumOffer: Double,

    @SerializedName("total_supply")
    val generalOffer: Double,

    @SerializedName("issue_date")
    val issueDate: String,

    @SerializedName("issue_price")
    val issuePrice: Double,

    @SerializedName("founder_full_name")
    val founder_full_name: String?,
    @SerializedName("founder_position")
    val founder_position: String?,
    @SerializedName("founder_photo_url")
    val founder_photo_url: String?,
    @SerializedName("founder_link")
    val founder_link: String?,
    @SerializedName("photo_url")
    val photo_url: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable strings need no flag here, because writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeDouble(capitalization)
        dest.writeDouble(circulatingOffer)
        dest.writeDouble(maximumOffer)
        dest.writeDouble(generalOffer)
        dest.writeString(issueDate)
        dest.writeDouble(issuePrice)
        dest.writeString(founder_full_name)
        dest.writeString(founder_position)
        dest.writeString(founder_photo_url)
        dest.writeString(founder_link)
        dest.writeString(photo_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CurrencyInfo> {

        override fun createFromParcel(source: Parcel): CurrencyInfo {
            // The arguments are positional and must line up with the writes above; only
            // description and issueDate are forced non-null with !!.
            return CurrencyInfo(
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readString()!!,
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),

            )
        }

        override fun newArray(size: Int): Array<CurrencyInfo?> {
            return arrayOfNulls(size)
        }
    }

}
