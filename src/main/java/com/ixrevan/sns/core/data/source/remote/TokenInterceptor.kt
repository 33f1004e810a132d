package com.ixrevan.sns.core.data.source.remote

import com.ixrevan.sns.core.TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the current access token with every request.
 */
class TokenInterceptor(private val tokenProvider: TokenProvider<String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Access-Token", tokenProvider.getToken()).build())
}
