/*
 * Gson body holding a single password string under key password.
 */
package app.request

import com.google.gson.annotations.SerializedName

class PasswordRequest(
    @SerializedName("password")
    val password: String
)
