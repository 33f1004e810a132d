package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One Ataix coin with its market figures, as the coin list and the orders carry it.
 * createFromParcel reads the fields in the order writeToParcel writes them.
 */
data class CoinDetails(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("price_change_percent") val priceChangePercent: String?,
    @SerializedName("volume") val volume: Double,
    @SerializedName("high") val high: Double,
    @SerializedName("low") val low: Double,
    @SerializedName("min_trade_kzt") val minTradeKzt: String?,
    @SerializedName("info") val info: CurrencyInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(logo)
        parcel.writeDouble(price)
        parcel.writeString(priceChangePercent)
        parcel.writeDouble(volume)
        parcel.writeDouble(high)
        parcel.writeDouble(low)
        parcel.writeString(minTradeKzt)
        parcel.writeInt(if (info == null) 0 else 1)
        info?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CoinDetails> {
        override fun createFromParcel(parcel: Parcel): CoinDetails = CoinDetails(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CurrencyInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CoinDetails?> = arrayOfNulls(size)
    }
}
