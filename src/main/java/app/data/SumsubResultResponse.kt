package app.data

import json.JsonFieldName

/**
 * Holds the Sumsub token and user id returned together.
 */
data class SumsubResultResponse(
    @JsonFieldName("token")
    val token: String,
    @JsonFieldName("userId")
    val userId: String
)
