package app.data

import android.os.Parcel
import android.os.Parcelable
import app.model.CoinDetails
import f9.c_2

data class OrderResponse(
    @c_2("id")
    val id: Int,
    @c_2("account_id")
    val account_id: Int,
    @c_2("coin_id")
    val coin_id: Int,
    @c_2("operation_id")
    val operation_id: String,
    @c_2("operation_type")
    val operation_type: String,
    @c_2("price_type")
    val price_type: String,
    @c_2("status")
    val status: String,
    @c_2("amount")
    val amount: String,
    @c_2("extra_info")
    val extraInfo: ExtraInfo,
    @c_2("coin")
    val coin: CoinDetails,
    @c_2("created_at")
    val createdAt: String
) : Parcelable {
    /**
     * The order is three ints, five strings, then the nested extra info, then the coin, then the
     * creation time; createFromParcel must read in exactly this sequence.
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
        // The nested objects are written inline rather than with writeParcelable, so no class name
        // is stored and the reader calls each creator directly.
        extraInfo.writeToParcel(parcel, flags)
        coin.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        /**
         * Every string is asserted non-null, so a null in any of them fails while reading instead
         * of producing a partial order.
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
