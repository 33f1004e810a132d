/*
 * Describes one buy or sell of a stock as Gson reads it, with helpers that build display text for
 * the amount and the unit price. writeToParcel and CREATOR move it through a Parcel field by field
 * in the same order. The type is stored by its enum name, the date as a Serializable and isGame as
 * 1 or 0.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import extensions.toCoinFormat
import extensions.toUsdPrice
import java.util.Date

data class Transaction(
    @com.google.gson.annotations.SerializedName("id") val id: Int,
    @com.google.gson.annotations.SerializedName("stock_code") val coinCode: String,
    @com.google.gson.annotations.SerializedName("transaction_type") val transactionType: TransactionType,
    @com.google.gson.annotations.SerializedName("amount") val amount: Double,
    @com.google.gson.annotations.SerializedName("amount_in_usd") val amountInUsd: Double,
    @com.google.gson.annotations.SerializedName("price_in_usd") val priceUsd: Double,
    @com.google.gson.annotations.SerializedName("created_at") val date: Date,
    @com.google.gson.annotations.SerializedName("is_game") val isGame: Boolean
) : Parcelable {

    /**
     * Puts the coin code after the formatted amount, separated by one space.
     */
    fun getCoinAmount() = amount.toCoinFormat() + " $coinCode"

    /**
     * Reads as "1 <code> ≈ " followed by the USD text that toUsdPrice builds.
     */
    fun getCoinPrice() = "1 $coinCode " + "\u2248 ${priceUsd.toUsdPrice()}"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(coinCode)
        // The type is stored by constant name; on read, valueOf throws IllegalArgumentException if
        // that name no longer matches a TransactionType.
        parcel.writeString(transactionType.name)
        parcel.writeDouble(amount)
        parcel.writeDouble(amountInUsd)
        parcel.writeDouble(priceUsd)
        parcel.writeSerializable(date)
        parcel.writeInt(if (isGame) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                return Transaction(
                    parcel.readInt(),
                    parcel.readString()!!,
                    TransactionType.valueOf(parcel.readString()!!),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Transaction?>(size)
        }
    }
}
