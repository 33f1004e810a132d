package transport.model

import json.JsonFieldName

/**
 * Every field, amount included, is held as a String exactly as received, so callers must parse
 * numbers or dates themselves.
 */
data class TicketData(
    @JsonFieldName("amount")
    val amount: String,
    @JsonFieldName("bin")
    val binNumber: String,
    @JsonFieldName("company")
    val companyName: String,
    @JsonFieldName("dt")
    val date: String,
    @JsonFieldName("payment")
    val paymentNumber: String,
    @JsonFieldName("qr")
    val qrCode: String,
    @JsonFieldName("ticket")
    val ticketNumber: String,
    @JsonFieldName("transport")
    val transportNumber: String
)
