package transport.model

import json.JsonFieldName

/**
 * Both fields are non-null, so the data object and result string are expected in every response.
 */
data class TicketResponse(
    @JsonFieldName("data")
    val data: TicketResponseData,
    @JsonFieldName("result")
    val result: String
)
