package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.SettingsHolder
import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import logging.logMessage

/**
 * A repository of the applicant, document status, config, strings and feature flags data.
 */
interface DataRepository {

    /**
     * Represents the server communication messages.
     */
    fun observeServerMessages(): Flow<SNSMessage.ServerMessage>

    /**
     * Observe data changes.
     */
    fun observeData(): StateFlow<ApplicationData?>

    /**
     * Load localized strings.
     */
    suspend fun loadStrings(): LocalizedStrings

    /**
     * Load configuration.
     */
    suspend fun loadConfig(reload: Boolean): Result<AppConfig>

    /**
     * Fetch an applicant.
     */
    suspend fun fetchApplicant(id: String, reload: Boolean): Result<Applicant>

    /**
     * Load an applicant.
     */
    suspend fun loadApplicant(id: String, reload: Boolean): Applicant?

    /**
     * The applicant the SDK verifies.
     */
    suspend fun getApplicant(): Applicant

    /**
     * Save the applicant.
     */
    suspend fun saveApplicant(applicant: Applicant?)

    /**
     * Load a document status.
     */
    suspend fun loadDocumentStatus(reload: Boolean): Result<DocumentStatus>

    /**
     * Get a configuration.
     */
    suspend fun requireConfig(reload: Boolean): AppConfig

    /**
     * Load feature flags
     */
    suspend fun loadFeatureFlags(): FeatureFlags

    /**
     * Only the contract is declared here; what clear resets depends on the implementation.
     */
    suspend fun clear()

    /**
     * Server localized strings.
     * @param strings is a dictionary that maps R.string resource keys to localized strings.
     * @param agreements server agreements (legal stuff)
     */
    data class LocalizedStrings(
        val strings: Map<String, String> = emptyMap(),
        val agreements: List<CountryAgreement>? = null,
    ) {

        /**
         * @return the first non-null string using the specified [keys].
         * @param keys is a list of keys to lookup.
         */
        fun findFirst(vararg keys: String): String {
            // Keys are tried in order and the first non-null result wins; if none resolves, or no
            // keys are given, the result is an empty string rather than null.
            return keys.firstNotNullOfOrNull { getString(it) } ?: ""
        }

        /**
         * @return a localized String for the specified [resourceKey] or
         * the [resourceKey] itself if "show keys" option is checked in the settings.
         */
        fun getString(resourceKey: String): String? {
            val settingsHolder = SettingsHolder
            // With show-keys on and strings mode "keys" (case-insensitive), every lookup returns
            // the key itself, so loaded strings are ignored even when present.
            if (settingsHolder.settings().isShowKeys() && settingsHolder.settings().stringsMode().equals("keys", true)) {
                return resourceKey
            }
            // A missing key is always logged; it falls back to the key only when show-keys is on,
            // otherwise null is returned so callers can try another key.
            return strings[resourceKey] ?: run {
                LoggerHub.logMessage(getTag(), "DataRepository: $resourceKey is not found")
                return@run if (settingsHolder.settings().isShowKeys()) resourceKey else null
            }
        }
    }

    /**
     * Data loaded by the repository.
     */
    data class ApplicationData(
        val applicant: Result<Applicant>,
        val documentStatus: Result<DocumentStatus>,
        val config: Result<AppConfig>,
        val strings: Result<LocalizedStrings>,
        val featureFlags: Result<FeatureFlags>,
    ) {
        val applicantResult: Result<Applicant> get() = applicant
        val documentStatusResult: Result<DocumentStatus> get() = documentStatus
        val configResult: Result<AppConfig> get() = config

        /**
         * @return the first non-null error
         */
        fun getFirstError() = applicant.exceptionOrNull()
            ?: documentStatus.exceptionOrNull()
            ?: config.exceptionOrNull()

        /**
         * Empty companion object, so extension members can be declared on Data.Companion.
         */
        companion object
    }

    /**
     * Not a data class, so two instances with equal flag lists are not equal and have no generated
     * copy or toString.
     */
    class FeatureFlags(
        val flags: List<FeatureFlag>
    ) {
        data class FeatureFlag(
            val name: String,
            val isEnabled: Boolean,
            val value: String?
        )
    }
}
