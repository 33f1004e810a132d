/*
 * Holds a JSON-mapped boolean state and a float rate, and passes them through an Android Parcel as
 * an int of 1 or 0 followed by the float, read back in that order.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashoutState(

    @SerializedName("state")
    val state: Boolean,

    @SerializedName("kzt_rate")
    val rate: Float = 0f


): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(state) 1 else 0)
        parcel.writeFloat(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashoutState> {
        override fun createFromParcel(parcel: Parcel): CashoutState {
            // Any non-zero int reads back as true, so the 1 written for true round-trips.
            return CashoutState(parcel.readInt() != 0, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<CashoutState?> {
            return arrayOfNulls(size)
        }
    }
}
