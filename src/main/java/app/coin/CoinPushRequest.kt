package app.coin

import app.json.JsonFieldName

/**
 * Each property is tagged with the JSON key it maps to, here "state_option".
 */
data class CoinPushRequest(
    @JsonFieldName("state_option") val stateOption: String
)
