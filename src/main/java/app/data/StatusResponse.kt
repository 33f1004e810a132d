package app.data

import json.JsonFieldName

/**
 * Wraps a single integer status code from the response.
 */
data class StatusResponse(
    @JsonFieldName("status")
    val status: Int
)
