/*
 * Carries three JSON-mapped doubles for a completed cashout and passes them through an Android
 * Parcel; writeToParcel and createFromParcel must keep the order profit, cashout amount, rate.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashoutSuccessData(

    @SerializedName("profit_amount")
    val profitAmount: Double,

    @SerializedName("cashout_amount")
    val cashoutAmount: Double,

    @SerializedName("cashout_rate")
    val cashoutRate: Double

    ): Parcelable {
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
            // The three readDouble calls run left to right, so they fill profitAmount,
            // cashoutAmount and cashoutRate in the order they were written.
            return CashoutSuccessData(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CashoutSuccessData?> {
            return arrayOfNulls(size)
        }
    }
}
