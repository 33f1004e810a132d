package transport.model

import json.JsonFieldName

/**
 * The wire key "id" is exposed here as transactionId; renaming the property leaves the mapping
 * intact.
 */
data class PaySmsResponse(
    @JsonFieldName("id")
    val transactionId: String,
)
