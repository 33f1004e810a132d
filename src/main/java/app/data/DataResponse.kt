/*
 * Generic reply wrapper pairing a nullable payload of type T with a result string.
 */
package app.data

data class DataResponse<T>(
    val data: T?,
    val result: String
)
