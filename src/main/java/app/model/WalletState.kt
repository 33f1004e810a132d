/*
 * Holds four wallet amounts as floats, mapped by Gson and parcelable. Each amount defaults to 0F
 * when the class is built without arguments. Values go into the parcel and come back out strictly
 * by position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletState(@SerializedName("available_balance") val balance: Float = 0F,
                       @SerializedName("invested") val invested: Float = 0F,
                       @SerializedName("investment_cost") val investmentCost: Float = 0F,
                       @SerializedName("profit_loss") val profitLoss: Float = 0F): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is balance, invested, investmentCost, profitLoss. createFromParcel reads
        // four floats in this same order, and since all four are floats, swapping two lines would
        // swap the values without any error.
        parcel.writeFloat(balance)
        parcel.writeFloat(invested)
        parcel.writeFloat(investmentCost)
        parcel.writeFloat(profitLoss)
    }

    companion object CREATOR : Parcelable.Creator<WalletState> {
        override fun createFromParcel(parcel: Parcel): WalletState {
            return WalletState(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<WalletState?> {
            return arrayOfNulls(size)
        }
    }
}
