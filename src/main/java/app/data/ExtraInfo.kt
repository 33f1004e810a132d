/*
 * Holds the rate, commission, total price and rate currency strings that Gson maps from JSON, and
 * packs them into a Parcel so they can pass between Android components.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    @SerializedName("rate")
    val rate: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("rate_currency")
    val rateCurrency: String
) : Parcelable {
    /**
     * Writes the four strings in a fixed order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(commission)
        parcel.writeString(totalPrice)
        parcel.writeString(rateCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        override fun createFromParcel(parcel: Parcel): ExtraInfo {
            return ExtraInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
