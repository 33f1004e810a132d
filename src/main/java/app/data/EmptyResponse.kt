/*
 * Reply model carrying only a result string, for calls that return no payload.
 */
package app.data

data class EmptyResponse(
    val result: String
)
