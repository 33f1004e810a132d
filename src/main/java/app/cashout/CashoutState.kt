/*
 * Carries a cashout on/off flag, a Float rate and an optional message, which Gson fills from the
 * annotated JSON keys and Android passes between components as a Parcelable.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashoutState(
    @SerializedName("state") val state: Boolean,
    @SerializedName("kzt_rate") val rate: Float = 0.0f,
    @SerializedName("cashout_message") val cashoutMessage: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. The Boolean travels as an Int, so
     * any nonzero value, such as 2, reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (state) 1 else 0)
        parcel.writeFloat(rate)
        parcel.writeString(cashoutMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashoutState> {
        override fun createFromParcel(parcel: Parcel): CashoutState {
            return CashoutState(parcel)
        }

        override fun newArray(size: Int): Array<CashoutState?> {
            return arrayOfNulls(size)
        }
    }
}
