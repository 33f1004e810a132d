/*
 * StatusResponse wraps the single integer read from the JSON key status.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("status")
    val status: Int
)
