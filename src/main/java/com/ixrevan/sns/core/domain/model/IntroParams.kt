/*
 * Carries the step, scene, optional document type and action flag for an intro screen, and
 * implements Parcelable by hand: writeToParcel flattens the four fields in order, and CREATOR
 * rebuilds them by reading in that same order.
 */
package com.ixrevan.sns.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IntroParams(
    val step: String,
    val scene: String,
    val idDocType: String? = null,
    val isAction: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(step)
        dest.writeString(scene)
        dest.writeString(idDocType)
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (isAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroParams> = IntroParamsCreator()
    }

    class IntroParamsCreator : Parcelable.Creator<IntroParams> {
        override fun createFromParcel(source: Parcel): IntroParams {
            // The two non-null asserts hold for parcels from writeToParcel, because step and scene
            // are non-nullable.
            return IntroParams(source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out IntroParams?> {
            return arrayOfNulls<IntroParams>(size)
        }
    }
}
