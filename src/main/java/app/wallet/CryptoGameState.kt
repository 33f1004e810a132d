/*
 * Holds two JSON-mapped flags, a state and whether everything is completed, and parcels them as
 * two ints of 1 or 0 in declared order.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CryptoGameState(

    @SerializedName("state")
    val state: Boolean,

    @SerializedName("is_all_completed")
    val isAllCompleted: Boolean

): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(state) 1 else 0)
        parcel.writeInt(if(isAllCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptoGameState> {
        override fun createFromParcel(parcel: Parcel): CryptoGameState {
            // Reads state first and then isAllCompleted, mirroring writeToParcel; any non-zero int
            // counts as true.
            return CryptoGameState(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CryptoGameState?> {
            return arrayOfNulls(size)
        }
    }
}
