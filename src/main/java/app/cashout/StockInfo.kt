package app.cashout

import android.os.Parcel
import android.os.Parcelable

/**
 * Every text field is nullable because the JSON may omit it; only the market cap is required as a
 * number.
 */
data class StockInfo(
    @f9.c_2("ticker") val ticker: String?,
    @f9.c_2("market_cap") val capitalization: Double,
    @f9.c_2("name") val name: String?,
    @f9.c_2("description") val description: String?,
    @f9.c_2("exchange") val exchange: String?,
    @f9.c_2("stock_type") val stockType: String?,
    @f9.c_2("stock_currency") val stockCurrency: String?,
    @f9.c_2("founded_date") val foundedDate: String?,
    @f9.c_2("headquarters") val headquarters: String?,
    @f9.c_2("general_director") val generalDirector: String?,
    @f9.c_2("founder_position") val founderPosition: String?,
    @f9.c_2("founder_photo_url") val founderPhotoUrl: String?,
    @f9.c_2("founder_link") val founderLink: String?,
    @f9.c_2("company_site_link") val companyLink: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and CREATOR reads them back positionally, so
     * adding, removing or reordering a field must change both lists the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticker)
        // Capitalization is a non-null Double written between two strings; moving it shifts every
        // later read and corrupts the restored object.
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
            // Fourteen reads matching the fourteen writes above: a string, a double, then twelve
            // strings, each possibly null.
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

            override fun newArray(size: Int) = arrayOfNulls<StockInfo?>(size)
        }
    }
}
