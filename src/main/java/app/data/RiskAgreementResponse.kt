/*
 * RiskAgreementResponse holds the result and data strings plus the risk_agreement flag from a
 * response.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class RiskAgreementResponse(
    val result: String,
    val data: String,
    @SerializedName("risk_agreement")
    val riskAgreement: Boolean
)
