package transport.model

import json.JsonFieldName

/**
 * Amount in TicketData is a String while id and accountId are Int; pay_method is kept as a raw Int
 * code.
 */
data class TicketResponseData(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("account_id")
    val accountId: Int,
    @JsonFieldName("ticket_id")
    val ticketId: String,
    @JsonFieldName("ticket_data")
    val ticketData: TicketData,
    @JsonFieldName("created_at")
    val createdAt: String,
    @JsonFieldName("pay_method")
    val paymentType: Int,
)
