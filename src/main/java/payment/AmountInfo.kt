/*
 * Moves a fare amount, zone count, shuttle flag and typiAmount through Android Parcels as four
 * ints in a fixed order.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

data class AmountInfo(
    var amount: Int,
    val zoneCount: Int,
    val isShuttle: Boolean,
    var typiAmount: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmountInfo> = AmountInfoCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(zoneCount)
        // The flag is stored as 1 or 0; the creator reads any nonzero value back as true.
        parcel.writeInt(if(isShuttle) 1 else 0)
        parcel.writeInt(typiAmount)
    }
}

class AmountInfoCreator : Parcelable.Creator<AmountInfo> {
    override fun createFromParcel(parcel: Parcel): AmountInfo {
        // Arguments are evaluated left to right, so these reads must follow the order used in
        // writeToParcel.
        return AmountInfo(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt())
    }

    override fun newArray(size: Int): Array<AmountInfo?> {
        return arrayOfNulls(size)
    }
}
