package app.cashout.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One chart point; v holds the values, the first of which is the price. */
data class ChartData(
    @SerializedName("v") val v: Any? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(v)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartData> = object : Parcelable.Creator<ChartData> {
            override fun createFromParcel(source: Parcel): ChartData = ChartData(source.readValue(ChartData::class.java.classLoader))

            override fun newArray(size: Int): Array<ChartData?> = arrayOfNulls(size)
        }
    }
}
