package app.stock2

import app.json.JsonFieldName

data class SupportGroupRequest(@JsonFieldName("tab") val tab: String) {

    /**
     * Replaces the generated data-class toString; output reads GroupRequest(tab=...).
     */
    override fun toString(): String {
        return "GroupRequest(tab=$tab)"
    }
}
