/*
 * StartPackResponse holds a balance and an untyped list of assets taken from a response.
 */
package app.data

data class StartPackResponse(
    val balance: Float,
    val assets: List<Any>
)
