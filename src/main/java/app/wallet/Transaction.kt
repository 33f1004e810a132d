/*
 * Describes one wallet transaction parsed by Gson: coin, buy or sell type, amounts, price,
 * timestamp and a game flag. It builds two display strings from those values and can travel in a
 * Parcel.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import extensions.toCoinFormat
import extensions.toUsdPrice
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Transaction(
    @SerializedName("id") val id: Int,
    @SerializedName("coin_code") val coinCode: String,
    @SerializedName("transaction_type") val transactionType: TransactionType,
    @SerializedName("amount") val amount: Double,
    @SerializedName("amount_in_usd") val amountInUsd: Double,
    @SerializedName("price_in_usd") val priceUsd: Double,
    @SerializedName("created_at") val date: Date,
    @SerializedName("is_game") val isGame: Boolean
) : Parcelable {

    /**
     * Reads in writeToParcel's order. Both strings must be non-null or !! throws. The type is
     * restored from its constant name through valueOf, and the date comes back through Java
     * serialization.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        TransactionType.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date,
        parcel.readInt() != 0
    )

    /**
     * For example, amount 0.5 with coinCode "ABC" gives the toCoinFormat text of 0.5 followed by "
     * ABC".
     */
    val coinAmount: String
        get() = amount.toCoinFormat() + " " + coinCode

    val coinPrice: String
        get() = "1 $coinCode ≈ " + priceUsd.toUsdPrice()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(coinCode)
        // Writes the constant name rather than its Int value, and the Parcel constructor turns it
        // back with valueOf.
        parcel.writeString(transactionType.name)
        parcel.writeDouble(amount)
        parcel.writeDouble(amountInUsd)
        parcel.writeDouble(priceUsd)
        parcel.writeSerializable(date)
        parcel.writeInt(if (isGame) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
