/*
 * Gson model of an account-status reply: a result string, three boolean flags and an optional
 * message read from snake_case JSON keys.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class AccountInfoResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("verification")
    val verification: Boolean,
    @SerializedName("kyc_status")
    val kycStatus: Boolean,
    @SerializedName("risk_agreement")
    val riskAgreement: Boolean,
    @SerializedName("msg")
    val msg: String?
)
