/*
 * Holds two lists of Question objects and flattens them into a Parcel, each list as its size
 * followed by its items, so both lists come back in order.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable

data class KycData(val questions: List<Question>, val confirmations: List<Question>) : Parcelable {
    /**
     * Each item is written inline through Question.writeToParcel with no class tag, so reading
     * must call Question.createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questions.size)
        for (i in questions) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(confirmations.size)
        for (i in confirmations) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycData> {
        override fun createFromParcel(parcel: Parcel): KycData {
            // For example, two questions and no confirmations give the layout 2, q1, q2, 0, and a
            // count of zero yields an empty list.
            val qc = parcel.readInt()
            val questionArray = ArrayList<Question>(qc)
            for (i in 0 until qc) {
                questionArray.add(Question.createFromParcel(parcel))
            }

            val cc = parcel.readInt()
            val confirmationsArray = ArrayList<Question>(cc)
            for (i in 0 until cc) {
                confirmationsArray.add(Question.createFromParcel(parcel))
            }

            return KycData(
                questionArray,
                confirmationsArray
            )
        }

        override fun newArray(size: Int): Array<KycData?> {
            return arrayOfNulls(size)
        }
    }

}
