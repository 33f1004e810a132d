/*
 * Pairs two JSON-mapped flags for a coin increase and a coin decrease, and moves them through an
 * Android Parcel as two ints, increase first; the creator reads them back in the same order.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinPushState(
    @SerializedName("is_coin_increased")
    val isCoinIncreased: Boolean,

    @SerializedName("is_coin_decreased")
    val isCoinDecreased: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isCoinIncreased) 1 else 0)
        parcel.writeInt(if(isCoinDecreased) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinPushState> {
        override fun createFromParcel(parcel: Parcel): CoinPushState {
            // Each flag is restored as true for any non-zero int, matching the 1 or 0 written
            // above.
            return CoinPushState(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CoinPushState?> {
            return arrayOfNulls(size)
        }
    }
}
