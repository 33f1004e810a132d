/*
 * Parcelable pair of a field type and its text. The enum is written by name and restored with
 * valueOf, and createFromParcel reads the two strings in the same order writeToParcel writes them.
 */
package com.welvevan.idscan

import android.os.Parcel
import android.os.Parcelable

data class ScanResult(
    val frameType: FrameType,
    val result: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frameType.name)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanResult> = ScanResultCreator()
    }

    class ScanResultCreator : Parcelable.Creator<ScanResult> {
        override fun createFromParcel(parcel: Parcel): ScanResult =
            ScanResult(FrameType.valueOf(parcel.readString()!!), parcel.readString()!!)

        override fun newArray(size: Int): Array<ScanResult?> = arrayOfNulls(size)
    }
}
