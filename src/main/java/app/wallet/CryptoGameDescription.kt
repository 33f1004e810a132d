/*
 * Describes one game by id, title, description and coin code taken from JSON, and round-trips them
 * through an Android Parcel as an int and then three strings, in declared order.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CryptoGameDescription(

    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "coin_code")
    val cryptoCode: String

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cryptoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptoGameDescription> {
        override fun createFromParcel(parcel: Parcel): CryptoGameDescription {
            // Each readString is forced non-null with !!, so a parcel holding a null string throws
            // NullPointerException instead of building an object.
            return CryptoGameDescription(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CryptoGameDescription?> {
            return arrayOfNulls(size)
        }
    }
}
