package com.ixrevan.sns.core

import android.app.Application
import com.ixrevan.ff.SettingsHolder
import com.ixrevan.log.LoggerHub
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.core.analytics.Analytics
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.data.source.remote.SNSService
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

/**
 * The SDK's repositories, shared by every screen of one verification.
 */
class ServiceLocator(
    val application: Application,
    val api: SNSService,
    /** The language of the texts the service sends. */
    val locale: String,
    /** Holds the access token the requests carry. */
    val tokenStorage: TokenProvider<String>,
    val commonRepository: CommonRepository,
    val dataRepository: DataRepository,
    val applicantRepository: ApplicantRepository,
    val settingsRepository: SettingsRepository,
    val extensionProvider: ExtensionProvider = ExtensionProvider(),
    val dispatchers: SNSDispatchers = SNSDispatchers(),
    val logger: Logger = LoggerHub
) {
    /**
     * The feature flags the server sent last.
     */
    internal val featureFlags: SettingsHolder.Settings
        get() = SettingsHolder.getSettings()

    internal val analytics: Analytics
        get() = Analytics

    /** Told about the errors of the SDK's requests, as the host app set it. */
    val errorHandler: SNSErrorHandler?
        get() = ModuleRegistry.errorHandler
}
