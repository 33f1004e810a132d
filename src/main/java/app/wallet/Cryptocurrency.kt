/*
 * Holds one coin's wallet data as Gson reads it from JSON keys and as Android passes it between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order, since a Parcel is read back by position alone. Each nullable field is
 * written after an int flag, 1 if present and 0 if null, and the reader checks that flag before
 * reading the value. The nested CurrencyInfo, StateInfo and ChartEntry values are written inline
 * through their own writeToParcel and rebuilt through their CREATOR.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.wallet.response.ChartEntry

data class Cryptocurrency(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("color")
    val color: String,

    @SerializedName("balance")
    val balance : Double,
    @SerializedName("price_in_usd")
    val priceUsd: Float,
    @SerializedName("price_in_kzt")
    val priceKzt: Float,

    @SerializedName("info")
    val info : CurrencyInfo? = null,

    @SerializedName("chart")
    var chart: HashMap<String, ChartEntry>? = HashMap(),

    @SerializedName("balance_in_usd")
    val balanceUsd: Double? = null,


    @SerializedName("state")
    val state: StateInfo? = null

) : Parcelable {

    /**
     * Computed on each read and not stored or parcelled: a balance of 2.0 at priceKzt 150.5 gives
     * 301.0, with the Float price widened to Double.
     */
    val totalPriceKzt: Double
        get() = balance * priceKzt

    val totalPriceUsd: Double
        get() = balance * priceUsd


    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(code)
        dest.writeString(logo)
        dest.writeString(color)

        dest.writeDouble(balance)
        dest.writeFloat(priceUsd)
        dest.writeFloat(priceKzt)
        // The presence flag comes first so that the reader knows whether a CurrencyInfo block
        // follows.
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
        if (chart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The local val shadows the mutable property, so the size and the loop below both use
            // the same non-null map.
            val chart = chart!!
            // The entry count goes before the entries so that the reader knows how many key and
            // value pairs to read back.
            dest.writeInt(chart.size)
            chart.entries.forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
        }
        if (balanceUsd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(balanceUsd)
        }
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cryptocurrency> = Creator()
    }


    class Creator : Parcelable.Creator<Cryptocurrency> {
        override fun createFromParcel(source: Parcel): Cryptocurrency {
            // Every read must follow the write order in writeToParcel, because one field out of
            // place shifts all the later reads.
            val id = source.readInt()
            val title = source.readString()
            val code = source.readString()
            val logo = source.readString()
            val color = source.readString()

            val balance = source.readDouble()
            val priceUsd = source.readFloat()
            val priceKzt = source.readFloat()

            var info : CurrencyInfo? = null
            if (source.readInt() != 0) {
                info = CurrencyInfo.CREATOR.createFromParcel(source)
            }
            // When the flag is 0, chart comes back null rather than the empty HashMap that the
            // constructor would otherwise default to.
            var chart : HashMap<String, ChartEntry>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                // Sizing the map from the written count avoids resizing while the entries are
                // added.
                chart = HashMap(size)
                (0 until size).forEach { _ ->
                    chart[source.readString()!!] = ChartEntry.CREATOR.createFromParcel(source)
                }
            }

            var balanceInUsd : Double? = null
            if (source.readInt() != 0) {
                balanceInUsd = source.readDouble()
            }

            var stateInfo : StateInfo? = null
            if (source.readInt() != 0) {
                stateInfo = StateInfo.CREATOR.createFromParcel(source)
            }

            // The !! casts throw if one of the four strings is missing, which a parcel written by
            // writeToParcel from non-null fields does not produce.
            return Cryptocurrency(id, title!!, code!!, logo!!, color!!, balance,priceUsd,priceKzt, info, chart, balanceInUsd, stateInfo)
        }

        override fun newArray(size: Int): Array<Cryptocurrency?> = arrayOfNulls(size)
    }
}
