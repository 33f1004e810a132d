/*
 * Carries a game's id, title, description and stock code, mapped from JSON keys and parcelled as
 * one int followed by three strings.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockGameDescription(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("stock_code") val stock_code: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockGameDescription> {
            // Reads in the same order writeToParcel writes; the !! assertions throw if a string
            // slot holds null.
            override fun createFromParcel(parcel: Parcel): StockGameDescription {
                val id = parcel.readInt()
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val stock_code = parcel.readString()!!
                return StockGameDescription(id, title, description, stock_code)
            }

            override fun newArray(size: Int) = arrayOfNulls<StockGameDescription>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Field order here defines the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(stock_code)
    }
}
