/*
 * Holds the ok and exists flags from a JSON response and parcels them as two ints.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable

data class SupportGroupData(
    @com.google.gson.annotations.SerializedName("ok") val result: Boolean,
    @com.google.gson.annotations.SerializedName("exists") val exists: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0; createFromParcel reads result first and then exists, and
        // any nonzero int means true.
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeInt(if (exists) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportGroupData> {
            override fun createFromParcel(parcel: Parcel) = SupportGroupData(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            // Gives the array used when a Parcel holds several of these objects.
            override fun newArray(size: Int) = arrayOfNulls<SupportGroupData>(size)
        }
    }
}
