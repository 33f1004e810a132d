package app.data

import f9.c_2

/**
 * Unlike the other fields, msg may be null, so read it with a null check.
 */
data class AccountInfoResponse(
    @c_2("result")
    val result: String,
    @c_2("verification")
    val verification: Boolean,
    @c_2("kyc_status")
    val kycStatus: Boolean,
    @c_2("risk_agreement")
    val riskAgreement: Boolean,
    @c_2("msg")
    val msg: String?
)
