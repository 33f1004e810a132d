/*
 * Holds one cryptocurrency's data, filled by Gson from the JSON keys given in each
 * @SerializedName, and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same flags, or
 * every later field is read from the wrong bytes. The nested CurrencyInfo is written inline
 * through its own writeToParcel and read back through its CREATOR, so any change to its field
 * layout also changes this stream.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only info and balanceUsd have defaults, so Kotlin callers may leave out just those two; color,
 * balance and both prices must be passed, even when null.
 */
data class Cryptocurrency(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("code") val code: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("info") val info: CurrencyInfo? = null,
        @SerializedName("color") val color: String?,
        @SerializedName("balance") val balance: Double?,
        @SerializedName("price_in_usd") val priceUsd: Float?,
        @SerializedName("price_in_kzt") val priceKzt: Float?,
        @SerializedName("balance_in_usd") val balanceUsd: Double? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cryptocurrency> {
            override fun createFromParcel(source: Parcel): Cryptocurrency {
                return Cryptocurrency(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        if (source.readInt() == 0) {
                            null
                        } else {
                            CurrencyInfo.CREATOR.createFromParcel(source)
                        },
                        source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readDouble()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readFloat()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readFloat()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readDouble()
                        })

            }

            // Needed by the Parcelable.Creator contract so arrays of this type can be unparcelled.
            override fun newArray(size: Int): Array<Cryptocurrency?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(code)
        dest.writeString(logo)
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passes the same flags down so the nested object is written under the caller's
            // settings.
            info.writeToParcel(dest, flags)
        }
        // Written without a flag, matching the plain readString on the read side.
        dest.writeString(color)
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(balance)
        }
        if (priceUsd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(priceUsd)
        }
        if (priceKzt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(priceKzt)
        }
        if (balanceUsd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(balanceUsd)
        }
    }
}
