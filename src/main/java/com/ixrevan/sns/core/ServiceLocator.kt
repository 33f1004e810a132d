package com.ixrevan.sns.core

import com.ixrevan.ff.SettingsHolder
import com.ixrevan.log.LoggerHub
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

/**
 * The SDK's repositories, shared by every screen of one verification.
 */
class ServiceLocator(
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
}
