/*
 * Holds two game flags from JSON and parcels each Boolean as an int, written as 1 or 0 and read
 * back in the same order.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockGameState(
    @SerializedName("state") val state: Boolean,
    @SerializedName("is_all_completed") val isAllCompleted: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockGameState> {
            override fun createFromParcel(parcel: Parcel): StockGameState {
                // Any nonzero int counts as true; the second read must stay paired with the
                // isAllCompleted write.
                val state = parcel.readInt() != 0
                val isAllCompleted = parcel.readInt() != 0
                return StockGameState(state, isAllCompleted)
            }

            override fun newArray(size: Int) = arrayOfNulls<StockGameState>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // True is stored as 1 and false as 0.
        writeInt(if (state) 1 else 0)
        writeInt(if (isAllCompleted) 1 else 0)
    }
}
