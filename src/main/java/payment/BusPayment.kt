/*
 * Parcels a bus payment, writing AmountInfo's fields inline and putting a presence flag before
 * each optional zone and payment type. The writer and BusPaymentCreator must keep the same field
 * order, because the reader consumes values in sequence.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

data class BusPayment(
    val phone: String,
    val transportCode: String,
    var amountInfo: AmountInfo,
    var zone1: Int? = null,
    var zone2: Int? = null,
    var paymentType: PaymentType? = null,
    var transactionId: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusPayment> = BusPaymentCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(transportCode)
        // AmountInfo is written without a marker, so the creator reads it back at the same
        // position with AmountInfo.CREATOR.
        amountInfo.writeToParcel(parcel, flags)

        // A null zone writes a single 0; a present zone writes 1 and then the value, so zone1 = 5
        // becomes 1, 5.
        zone1?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        zone2?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        paymentType?.let {
            parcel.writeInt(1)
            // Stored by constant name; on reading, valueOf throws if the name matches no
            // PaymentType.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeString(transactionId)
    }
}

class BusPaymentCreator : Parcelable.Creator<BusPayment> {
    override fun createFromParcel(parcel: Parcel): BusPayment {
        return BusPayment(
            parcel.readString()!!,
            parcel.readString()!!,
            AmountInfo.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<BusPayment?> {
        return arrayOfNulls(size)
    }
}
