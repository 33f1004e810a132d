/*
 * SumsubResultResponse carries a token and a userId, each parsed from the JSON key of the same
 * name.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class SumsubResultResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("userId")
    val userId: String
)
