/*
 * Holds the three Double amounts of a finished cashout, which Gson reads from the profit_amount,
 * cashout_amount and cashout_rate keys, and moves them through a Parcel.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashoutSuccessData(
    @SerializedName("profit_amount") val profitAmount: Double,
    @SerializedName("cashout_amount") val cashoutAmount: Double,
    @SerializedName("cashout_rate") val cashoutRate: Double
) : Parcelable {

    /**
     * Reads by position: profit, then cashout amount, then rate, matching writeToParcel. All three
     * are Doubles, so reordering either side would still compile and only swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(profitAmount)
        parcel.writeDouble(cashoutAmount)
        parcel.writeDouble(cashoutRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashoutSuccessData> {
        override fun createFromParcel(parcel: Parcel): CashoutSuccessData {
            return CashoutSuccessData(parcel)
        }

        override fun newArray(size: Int): Array<CashoutSuccessData?> {
            return arrayOfNulls(size)
        }
    }
}
