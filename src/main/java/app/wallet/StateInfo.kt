/*
 * Holds four Float balance and investment figures parsed by Gson and parcelled inside
 * Cryptocurrency as four fixed Float slots. The writes and reads below must keep the same order.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of 0f, so Kotlin also generates a no-argument constructor.
 */
data class StateInfo(
    @SerializedName("available_balance")
    val balance : Float = 0f,
    @SerializedName("invested")
    val invested : Float = 0f,
    @SerializedName("investment_cost")
    val investmentCost : Float = 0f,
    @SerializedName("profit_loss")
    val profitLoss : Float = 0f
) : Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(balance)
        dest.writeFloat(invested)
        dest.writeFloat(investmentCost)
        dest.writeFloat(profitLoss)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateInfo> = Creator()
    }


    class Creator : Parcelable.Creator<StateInfo> {
        override fun createFromParcel(source: Parcel): StateInfo {
            // The four reads fill balance, invested, investmentCost and profitLoss in the order
            // they were written.
            return StateInfo(
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
