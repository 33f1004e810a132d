/*
 * Ticket record under TicketResponse's data key; ticket_data decodes into TicketData, and Gson
 * maps pay_method onto the Int paymentType.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class TicketResponseData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("ticket_id")
    val ticketId: String,
    @SerializedName("ticket_data")
    val ticketData: TicketData,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("pay_method")
    val paymentType: Int,
)
