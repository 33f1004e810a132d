/*
 * Describes one entry in a games list, with completion and super-gift flags and two motivation
 * integers, mapped from JSON and parcelled in constructor order. Booleans become 1/0 ints, so the
 * parcel holds an int, a string, then four ints.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockGamesList(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("is_completed") val is_completed: Boolean,
    @SerializedName("is_super_gift") val is_super_gift: Boolean,
    @SerializedName("motivation_amount") val motivatioAmount: Int,
    @SerializedName("motivation_deposit_type") val depositType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockGamesList> {
            // Six reads match the six writes in writeToParcel; swapping the two Boolean reads or
            // the two trailing ints would silently exchange values, since each pair shares a type.
            override fun createFromParcel(parcel: Parcel): StockGamesList {
                val id = parcel.readInt()
                val title = parcel.readString()!!
                val is_completed = parcel.readInt() != 0
                val is_super_gift = parcel.readInt() != 0
                val motivatioAmount = parcel.readInt()
                val depositType = parcel.readInt()
                return StockGamesList(id, title, is_completed, is_super_gift, motivatioAmount, depositType)
            }

            override fun newArray(size: Int) = arrayOfNulls<StockGamesList>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Keep this order in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeInt(if (is_completed) 1 else 0)
        writeInt(if (is_super_gift) 1 else 0)
        writeInt(motivatioAmount)
        writeInt(depositType)
    }
}
