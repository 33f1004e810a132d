/*
 * ProfileData holds the account profile parsed from JSON through the SerializedName keys, and it
 * can be passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must handle the same fields in the same order.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("account_status")
    val accountStatus: String,
    @SerializedName("faq_link")
    val faqLink: String,
    @SerializedName("login")
    val login: Boolean,
    @SerializedName("support")
    val support: SupportData,
    @SerializedName("is_available")
    val isAvailable: Boolean
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountStatus)
        parcel.writeString(faqLink)
        parcel.writeInt(if (login) 1 else 0)
        // SupportData writes its fields inline here, with no class header, so createFromParcel
        // must read them at this same position through SupportData.CREATOR.
        support.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileData> {
        override fun createFromParcel(parcel: Parcel): ProfileData {
            // Each readString()!! throws if the parcel holds null at that slot; any nonzero int
            // reads back as true.
            return ProfileData(
                accountStatus = parcel.readString()!!,
                faqLink = parcel.readString()!!,
                login = parcel.readInt() != 0,
                support = SupportData.CREATOR.createFromParcel(parcel),
                isAvailable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
