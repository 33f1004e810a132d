/*
 * Carries one optional link string, mapped from the JSON field fiat_link, and writes it to or
 * reads it from a Parcel as a single string.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FiatResponse(
    @SerializedName("fiat_link")
    val fiatLink: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fiatLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiatResponse> {
        override fun createFromParcel(parcel: Parcel): FiatResponse {
            // No null check is needed because fiatLink accepts the null that writeString may have
            // stored.
            return FiatResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<FiatResponse?> {
            return arrayOfNulls(size)
        }
    }
}
