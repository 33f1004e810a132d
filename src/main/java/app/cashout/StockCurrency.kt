/*
 * Holds one currency position as parsed from JSON and lets it travel between Android components as
 * a Parcel. writeToParcel writes the primitive fields in constructor order, then each nullable
 * field as an int flag (1 present, 0 null) followed by its value, passing nested objects to their
 * own writeToParcel. CREATOR reads back the same sequence. The chart map is written as a count
 * followed by key and value pairs, and the two total properties derive a value in each currency
 * from balance.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.cashout.response.ChartData

/**
 * Fields marked SerializedName map to JSON keys; the Parcel form below writes them in constructor order and
 * must be read back in exactly that order.
 */
data class StockCurrency(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("code") val code: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("color") val color: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("price_in_usd") val priceUsd: Float,
    @SerializedName("price_in_kzt") val priceKzt: Float,
    @SerializedName("info") val info: StockInfo? = null,
    @SerializedName("chart") var chart: HashMap<String, ChartData>? = HashMap(),
    @SerializedName("balance_in_usd") val balanceUsd: Double? = null,
    @SerializedName("state") val state: StateInfo? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockCurrency> {
            // Reads must follow writeToParcel step for step; a flag of 0 skips the value entirely,
            // so the next read starts at the following field's flag.
            override fun createFromParcel(parcel: Parcel) = StockCurrency(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else StockInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    HashMap<String, ChartData>(size).apply {
                        // A chart of size 2 reads key, ChartData, key, ChartData, which leaves the
                        // parcel at the balanceUsd flag.
                        for (i in 0 until size) {
                            put(parcel.readString()!!, ChartData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else StateInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<StockCurrency>(size)
        }
    }

    /**
     * The Float price widens to Double; priceKzt 450.5 with balance 2.0 gives 901.0.
     */
    val totalPriceKzt: Double get() = priceKzt * balance
    val totalPriceUsd: Double get() = priceUsd * balance

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(code)
        writeString(logo)
        writeString(color)
        writeDouble(balance)
        writeFloat(priceUsd)
        writeFloat(priceKzt)
        // also returns the non-null receiver, so the elvis writes the 0 flag only when the value
        // is null.
        info?.also {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        chart?.also {
            writeInt(1)
            // The size goes ahead of the entries so the reader knows how many key and value pairs
            // to consume.
            writeInt(it.size)
            it.entries.forEach { entry ->
                writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        } ?: writeInt(0)
        balanceUsd?.also {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        state?.also {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }
}
