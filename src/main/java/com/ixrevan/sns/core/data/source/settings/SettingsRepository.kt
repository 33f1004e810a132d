package com.ixrevan.sns.core.data.source.settings

/**
 * What the SDK was started with: the access token and the applicant it verifies.
 */
interface SettingsRepository {

    val applicantId: String

    fun getToken(): String

    fun getSourceKey(): String

    fun getDefaultLanguage(): String

    fun getVideoIdentCodec(): String?
}
