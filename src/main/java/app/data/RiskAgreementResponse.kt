package app.data

import json.JsonFieldName

/**
 * Only riskAgreement carries an explicit JSON name; result and data use their property names.
 */
data class RiskAgreementResponse(
    val result: String,
    val data: String,
    @JsonFieldName("risk_agreement")
    val riskAgreement: Boolean
)
