/*
 * Holds four Float figures of a state summary: available balance, invested amount, investment cost
 * and profit or loss. Gson reads them from the annotated keys, and Android carries them in a
 * Parcel.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a 0.0f default, so calling this with no arguments gives an all-zero state.
 */
data class StateInfo(
    @SerializedName("available_balance") val balance: Float = 0.0f,
    @SerializedName("invested") val invested: Float = 0.0f,
    @SerializedName("investment_cost") val investmentCost: Float = 0.0f,
    @SerializedName("profit_loss") val profitLoss: Float = 0.0f
) : Parcelable {

    /**
     * Reads the four Floats in writeToParcel's order. Since they share one type, a mismatch would
     * compile and only swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(balance)
        parcel.writeFloat(invested)
        parcel.writeFloat(investmentCost)
        parcel.writeFloat(profitLoss)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateInfo> {
        override fun createFromParcel(parcel: Parcel): StateInfo {
            return StateInfo(parcel)
        }

        override fun newArray(size: Int): Array<StateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
