/*
 * Outer ticket reply: a result string beside the data record.
 */
package transport.model

import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("data")
    val data: TicketResponseData,
    @SerializedName("result")
    val result: String
)
