/*
 * Wraps a single commission string from JSON and parcels it as one string; the companion object
 * itself serves as the required CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraInfo(
        @SerializedName("commission") val commission: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        /**
         * A null string in the parcel throws here, since commission is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ExtraInfo = ExtraInfo(parcel.readString()!!)

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commission)
    }
}
