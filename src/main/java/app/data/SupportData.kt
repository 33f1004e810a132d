/*
 * SupportData holds the support email and phone number taken from JSON, and it is Parcelable.
 * ProfileData embeds its fields inline in its own parcel.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportData(
    @SerializedName("email_for_write")
    val emailForWrite: String,
    @SerializedName("phone_for_call")
    val phoneForCall: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding or reordering these writes would shift every read in ProfileData.
        parcel.writeString(emailForWrite)
        parcel.writeString(phoneForCall)
    }

    companion object CREATOR : Parcelable.Creator<SupportData> {
        override fun createFromParcel(parcel: Parcel): SupportData {
            return with(parcel) {
                SupportData(
                    emailForWrite = readString()!!,
                    phoneForCall = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SupportData?> {
            return arrayOfNulls(size)
        }
    }
}
