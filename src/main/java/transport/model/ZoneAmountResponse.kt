package transport.model

import json.JsonFieldName

/**
 * Carries the same amount and typi_amount keys as AmountResponse, without the zone or shuttle
 * fields.
 */
data class ZoneAmountResponse(
    @JsonFieldName("amount")
    val amount: Int,
    @JsonFieldName("typi_amount")
    val typiAmount: Int,
)
