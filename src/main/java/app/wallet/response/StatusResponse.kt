package app.wallet.response

import com.google.gson.annotations.SerializedName

/** Answer of api/account/new-status. */
data class StatusResponse(
    @SerializedName("status") val status: Int
)
