package transport.model

import json.JsonFieldName

/**
 * Each property binds to the JSON key in its annotation, so Kotlin names may differ from the wire
 * names.
 */
data class AmountResponse(
    @JsonFieldName("amount")
    val amount: Int,
    @JsonFieldName("zone_count")
    val zoneCount: Int,
    @JsonFieldName("is_shuttle")
    val isShuttle: Boolean,
    @JsonFieldName("typi_amount")
    val typiAmount: Int,
)
