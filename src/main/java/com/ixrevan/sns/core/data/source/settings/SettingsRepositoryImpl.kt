package com.ixrevan.sns.core.data.source.settings

import com.ixrevan.sns.core.TokenProvider

/**
 * What the host app started the SDK with; the server may replace the access token.
 */
class SettingsRepositoryImpl(
    override val applicantId: String,
    private var token: String,
    private val language: String,
    private val videoIdentCodec: String? = null
) : SettingsRepository, TokenProvider<String> {

    override fun getToken(): String = token

    override fun setToken(token: String) {
        this.token = token
    }

    override fun getSourceKey(): String = applicantId

    override fun getDefaultLanguage(): String = language

    override fun getVideoIdentCodec(): String? = videoIdentCodec
}
