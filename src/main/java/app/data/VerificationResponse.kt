/*
 * VerificationResponse holds the date and result fields, both kept as raw strings.
 */
package app.data

data class VerificationResponse(
    val date: String,
    val result: String
)
