/*
 * Describes an order as Gson maps it from JSON, with a nested ExtraInfo and CoinDetails, and packs
 * the whole object into a Parcel. writeToParcel and createFromParcel go through the fields in one
 * fixed sequence and hand the nested objects to their own writers and creators inline, so the two
 * methods must stay in step.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import app.model.CoinDetails
import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("account_id")
    val account_id: Int,
    @SerializedName("coin_id")
    val coin_id: Int,
    @SerializedName("operation_id")
    val operation_id: String,
    @SerializedName("operation_type")
    val operation_type: String,
    @SerializedName("price_type")
    val price_type: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfo,
    @SerializedName("coin")
    val coin: CoinDetails,
    @SerializedName("created_at")
    val createdAt: String
) : Parcelable {
    /**
     * The write order is the parcel layout: three ints, five strings, the four strings of
     * ExtraInfo, the data of CoinDetails, then createdAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(account_id)
        parcel.writeInt(coin_id)
        parcel.writeString(operation_id)
        parcel.writeString(operation_type)
        parcel.writeString(price_type)
        parcel.writeString(status)
        parcel.writeString(amount)
        extraInfo.writeToParcel(parcel, flags)
        coin.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        /**
         * Values are read back in write order. Each string parameter is non-null, so every
         * readString result is asserted with !!, which throws if a null was stored.
         */
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            return OrderResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ExtraInfo.createFromParcel(parcel),
                CoinDetails.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
