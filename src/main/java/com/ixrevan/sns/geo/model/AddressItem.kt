/*
 * Pairs a form field definition with its entered string value and makes the pair Parcelable, so it
 * can travel through an Android Parcel.
 */
package com.ixrevan.sns.geo.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.FieldDefinition

data class AddressItem(
    val field: FieldDefinition.FormField,
    val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field is written first and the value second. createFromParcel reads them in this
        // same order, so changing either side breaks decoding.
        dest.writeParcelable(field, flags)
        dest.writeString(value)
    }

    companion object {
        /**
         * The creator is exposed as a static field so that Android's Parcelable machinery can find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = AddressItemCreator()
    }

    class AddressItemCreator : Parcelable.Creator<AddressItem> {

        /**
         * Both reads are asserted non-null, so a parcel with a missing field or value throws here.
         */
        override fun createFromParcel(source: Parcel): AddressItem =
            AddressItem(
                source.readParcelable<FieldDefinition.FormField>(AddressItem::class.java.classLoader)!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<AddressItem?> = arrayOfNulls(size)
    }
}
