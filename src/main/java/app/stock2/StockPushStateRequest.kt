package app.stock2

import app.json.JsonFieldName

data class StockPushStateRequest(
    @JsonFieldName("state_option") val stateOption: String
) {

    /**
     * Replaces the generated data-class toString; output reads StockPushRequest(stateOption=...).
     */
    override fun toString(): String {
        return "StockPushRequest(stateOption=$stateOption)"
    }
}
