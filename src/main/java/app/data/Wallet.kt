/*
 * Carries one wallet record whose JSON keys are set by the SerializedName annotations, and makes
 * it Parcelable so it can be passed in a Parcel. writeToParcel writes the fields in a fixed order,
 * and the private constructor reads them back in that same order, so the two must change together.
 * Each nullable object or number field is preceded by an int marker: 0 for null, or 1 for a value
 * that follows.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import app.model.CurrencyInfo
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names are the wire keys; renaming a property is safe only while the annotation string
 * stays the same.
 */
data class Wallet(

    @SerializedName("id") val id : Int,
    @SerializedName("title") val title : String?,
    @SerializedName("code") val code : String?,
    @SerializedName("logo") val logo : String?,
    @SerializedName("info") val info : CurrencyInfo?,
    @SerializedName("created_at") val created_at : String?,
    @SerializedName("updated_at") val updated_at : String?,
    @SerializedName("balance") val balance : Double?,
    @SerializedName("balance_in_usdt") val balance_in_usdt : Double?

) : Parcelable {

    /**
     * Reads in writeToParcel's order. A marker of 1, for example before balance, means the next
     * double is the value. A marker of 0 yields null, and nothing more is read for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CurrencyInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(logo)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CurrencyInfo's fields go inline here, and the constructor reads them back through
            // CurrencyInfo.CREATOR right after the marker.
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        if (balance_in_usdt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance_in_usdt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(parcel)
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }

}
