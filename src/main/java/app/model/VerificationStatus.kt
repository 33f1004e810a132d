/*
 * Names the verification states that findStatus matches by exact name.
 */
package app.model

enum class VerificationStatus {

    CREATED,
    AUTHORIZED,
    KYC,
    AGREEMENT,
    NOT_VERIFIED,
    VERIFIED
}
