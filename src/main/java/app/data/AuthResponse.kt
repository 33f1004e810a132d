package app.data

import f9.c_2

/**
 * All three fields are non-null types, so each key is expected to be present.
 */
data class AuthResponse(
    @c_2("ataix_token")
    val ataixToken: String,
    @c_2("forgot_confirm_link")
    val forgotConfirmLink: String,
    @c_2("result")
    val result: String
)
