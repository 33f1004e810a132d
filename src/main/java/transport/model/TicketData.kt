/*
 * Ticket payload nested inside TicketResponseData, with short keys like bin, dt and qr renamed by
 * Gson; every field, including amount and dt, arrives as a string, so callers parse numbers or
 * dates themselves.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class TicketData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("bin")
    val binNumber: String,
    @SerializedName("company")
    val companyName: String,
    @SerializedName("dt")
    val date: String,
    @SerializedName("payment")
    val paymentNumber: String,
    @SerializedName("qr")
    val qrCode: String,
    @SerializedName("ticket")
    val ticketNumber: String,
    @SerializedName("transport")
    val transportNumber: String
)
