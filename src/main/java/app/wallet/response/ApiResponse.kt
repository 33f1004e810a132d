package app.wallet.response

import com.google.gson.annotations.SerializedName

/** Envelope of most exchange answers; callers read its data. */
data class ApiResponse<T>(
    @SerializedName("data") val data: T
)
