/*
 * Carries two flags telling whether a stock went up or down; Gson reads them and the class parcels
 * them as two ints.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable

data class StockPushState(
    @com.google.gson.annotations.SerializedName("is_stock_increased") val isStockIncreased: Boolean,
    @com.google.gson.annotations.SerializedName("is_stock_decreased") val isStockDecreased: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each Boolean is written as 1 or 0 and read back with != 0, so the two ints must keep
            // this order.
            writeInt(if (isStockIncreased) 1 else 0)
            writeInt(if (isStockDecreased) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockPushState> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                StockPushState(readInt() != 0, readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<StockPushState>(size)

        }
    }
}
