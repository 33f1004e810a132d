package app.auth

import android.content.Context
import errors.ApiException
import app.prefs.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * Handles HTTP 500 responses. If the JSON error body carries code 401, the stored token is
 * cleared and a JSON request is sent again without its "ataix_token" field. Any other 500
 * response with a JSON body to a GET leads to the request being sent once more unchanged.
 */
class TokenRefreshInterceptor(
    private val context: Context,
    private val moduleProvider: PreferencesProvider
) : Interceptor {

    /**
     * An absent body or content type yields an empty string, so such requests never count as JSON.
     */
    private fun isJsonContentType(request: Request): Boolean {
        val contentType = request.body?.contentType()?.toString() ?: ""
        return contentType.contains("application/json")
    }

    /**
     * Only works for a JSON object at the top level; the caller's catch returns the original
     * response on parse failure.
     */
    private fun modifyJson(json: String): String {
        val gson = Gson()
        val jsonObject = gson.fromJson(json, JsonObject::class.java)
        jsonObject.remove("ataix_token")
        return gson.toJson(jsonObject)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            // Every non-500 status, success or error, passes through untouched.
            if (response.isSuccessful || response.code != 500) {
                return response
            } else {
                // The body is read from a peeked copy, so the returned response still supplies it to
                // callers; it is closed before the request is sent again.
                val responseBody = response.peekBody(Long.MAX_VALUE).string()
                try {
                    val jsonBody = JSONObject(responseBody)
                    // A missing or non-numeric "code" becomes -1, which leads to the unchanged
                    // resend of a GET below.
                    val codeError = jsonBody.optInt("code", -1)
                    if (codeError == 401) {
                        // The token is cleared before any resend, even when the request has no
                        // JSON body and is not retried.
                        moduleProvider.setAtaixToken("")
                        val originalRequest = chain.request()
                        val requestBuilder = originalRequest.newBuilder()
                        if (originalRequest.body != null && isJsonContentType(originalRequest)) {
                            val oldJsonBody = originalRequest.body
                            // Copies the body into a buffer so it can be read as text and rebuilt
                            // without the token field.
                            val requestBody = Buffer().let {
                                oldJsonBody?.writeTo(it)
                                it
                            }.readUtf8()

                            val modifiedJsonString = modifyJson(requestBody)
                            // With no content type this is null, and the request is sent with no
                            // body.
                            val requestBodyNew = oldJsonBody?.contentType()?.let { mediaType ->
                                RequestBody.create(mediaType, modifiedJsonString)
                            }
                            val request = requestBuilder
                                .method(originalRequest.method, requestBodyNew).build()
                            response.close()
                            return chain.proceed(request)
                        }
                        // Non-JSON or bodiless requests are not retried after a 401 code.
                        return response
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    return response
                } catch (e: Exception) {
                    e.printStackTrace()
                    return response
                }
                // A GET whose 500 body parses as JSON but lacks code 401 is sent once more unchanged;
                // the result is returned whatever its status. Other methods (a trade, a cash-out) are
                // not sent twice.
                if (chain.request().method != "GET") return response
                response.close()
                return chain.proceed(
                    chain.request().newBuilder()
                        .method(chain.request().method, chain.request().body).build()
                )
            }
        } catch (e: IOException) {
            // Network failures are logged and rethrown so the call still fails for the caller.
            e.printStackTrace()
            throw e
        }
    }
}
