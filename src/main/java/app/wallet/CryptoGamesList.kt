/*
 * Represents one game entry from JSON, with completion and super-gift flags, a motivation amount
 * and a deposit type, and flattens it into an Android Parcel as an int, a string and four ints.
 * createFromParcel reads them back in the same sequence.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CryptoGamesList(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("is_completed")
    val isCompleted: Boolean,

    @SerializedName("is_super_gift")
    val isSuperGift: Boolean,

    @SerializedName("motivation_amount")
    val motivatioAmount: Int,

    @SerializedName("motivation_deposit_type")
    val depositType: Int

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Booleans go out as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if(isCompleted) 1 else 0)
        parcel.writeInt(if(isSuperGift) 1 else 0)
        parcel.writeInt(motivatioAmount)
        parcel.writeInt(depositType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptoGamesList> {
        override fun createFromParcel(parcel: Parcel): CryptoGamesList {
            // The !! on the title throws on a null string, and the remaining ints are read
            // strictly in write order.
            return CryptoGamesList(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CryptoGamesList?> {
            return arrayOfNulls(size)
        }
    }
}
