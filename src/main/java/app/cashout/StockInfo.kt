/*
 * Holds one stock's profile as Gson reads it from JSON keys such as market_cap and founder_link,
 * and passes it between Android components as a Parcelable. writeToParcel puts the fields into a
 * Parcel in a fixed order, and CREATOR reads them back by position into the constructor. The two
 * lists must stay in step: a string, one double, then twelve more strings.
 */
package app.cashout

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except capitalization is a nullable String, so writeString and readString carry
 * nulls through the Parcel with no special handling.
 */
data class StockInfo(
    @com.google.gson.annotations.SerializedName("ticker") val ticker: String?,
    @com.google.gson.annotations.SerializedName("market_cap") val capitalization: Double,
    @com.google.gson.annotations.SerializedName("name") val name: String?,
    @com.google.gson.annotations.SerializedName("description") val description: String?,
    @com.google.gson.annotations.SerializedName("exchange") val exchange: String?,
    @com.google.gson.annotations.SerializedName("stock_type") val stockType: String?,
    @com.google.gson.annotations.SerializedName("stock_currency") val stockCurrency: String?,
    @com.google.gson.annotations.SerializedName("founded_date") val foundedDate: String?,
    @com.google.gson.annotations.SerializedName("headquarters") val headquarters: String?,
    @com.google.gson.annotations.SerializedName("general_director") val generalDirector: String?,
    @com.google.gson.annotations.SerializedName("founder_position") val founderPosition: String?,
    @com.google.gson.annotations.SerializedName("founder_photo_url") val founderPhotoUrl: String?,
    @com.google.gson.annotations.SerializedName("founder_link") val founderLink: String?,
    @com.google.gson.annotations.SerializedName("company_site_link") val companyLink: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticker)
        // capitalization is the only field that is not a string, so the reader must call
        // readDouble at exactly this second position or every later string is misread.
        parcel.writeDouble(capitalization)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(exchange)
        parcel.writeString(stockType)
        parcel.writeString(stockCurrency)
        parcel.writeString(foundedDate)
        parcel.writeString(headquarters)
        parcel.writeString(generalDirector)
        parcel.writeString(founderPosition)
        parcel.writeString(founderPhotoUrl)
        parcel.writeString(founderLink)
        parcel.writeString(companyLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockInfo> {
            // Arguments are evaluated left to right, so each read fills the constructor slot that
            // matches its write above.
            override fun createFromParcel(parcel: Parcel) =
                StockInfo(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Gives an empty array of the requested size when a Parcel holds several StockInfo
            // objects.
            override fun newArray(size: Int) = arrayOfNulls<StockInfo?>(size)
        }
    }
}
