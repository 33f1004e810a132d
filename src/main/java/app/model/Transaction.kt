/*
 * Models one account transaction that Gson maps from JSON and that Android can pass between
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The nested ExtraInfo and
 * Cryptocurrency values are written and read by their own parcel code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Transaction(@SerializedName("id") val id: Int,
    @SerializedName("account_id") val accountId: Int,
    @SerializedName("coin_id") val coinId: Int,
    @SerializedName("operation_id") val operationId: String,
    @SerializedName("operation_type") val operationType: String,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("extra_info") val extra_info: ExtraInfo,
    @SerializedName("coin") val coin: Cryptocurrency,
    @SerializedName("created_at") val date: Date): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(accountId)
        parcel.writeInt(coinId)
        parcel.writeString(operationId)
        parcel.writeString(operationType)
        parcel.writeString(status)
        parcel.writeString(amount)
        // The nested objects are written inline into the same parcel, not through writeParcelable,
        // so the reader has to consume exactly what they write. Their positions here and in
        // createFromParcel must stay paired.
        extra_info.writeToParcel(parcel, flags)
        coin.writeToParcel(parcel, flags)
        // Date goes in as Serializable and is cast back to Date on read.
        parcel.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Reads follow the write order exactly: three ints, four strings, extra info, coin,
            // then date. The !! calls hold because every string field is non-null when written.
            return Transaction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ExtraInfo.createFromParcel(parcel),
                Cryptocurrency.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
