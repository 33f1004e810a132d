/*
 * Carries one optional address string, mapped by Gson from the JSON field address, and passes it
 * between components as a Parcelable.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FiatInfoResponse(
    @SerializedName("address")
    val address: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiatInfoResponse> {
        override fun createFromParcel(parcel: Parcel): FiatInfoResponse {
            // The address is nullable, so a null that writeToParcel stored comes back here as
            // null.
            return FiatInfoResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<FiatInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
