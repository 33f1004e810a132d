/*
 * Keeps five cached data sources (applicant, document status, config, localized strings and
 * feature flags) and merges their current values into one ApplicationData snapshot, which is
 * published through a StateFlow. Each source gets a keeper built with this instance. Each fetch
 * method first reads the source's cached value. It then runs its task once any pending update job
 * has finished, and rebuilds the snapshot only when the result differs from that earlier value.
 * Server messages come from a socket flow keyed by the token and shared across collectors. clear
 * waits for the update job, runs five blocks in parallel, then launches one more.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.model.CountryCode
import com.ixrevan.sns.core.data.source.applicant.ApplicantDataSource
import com.ixrevan.sns.core.data.source.common.CommonService
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.TokenProvider
import com.ixrevan.log.logTag
import com.ixrevan.log.LoggerHub
import com.ixrevan.ff.SettingsHolder
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.ApplicationData
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.FeatureFlags
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.LocalizedStrings
import com.ixrevan.sns.core.data.source.dynamic.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logging.d

internal class DynamicDataSourceImpl(
    internal val settingsRepository: SettingsRepository,
    private val applicantDataSource: ApplicantDataSource,
    internal val commonService: CommonService,
    internal val scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val tokenProvider: TokenProvider<String>
) : DataRepository {

    /**
     * Holds the job started by launchLoad; each call replaces it.
     */
    internal var loadJob: Job? = null

    internal val applicantFlow = DynamicDataSource<Applicant, String>(
        scope = scope,
        dispatcher = dispatcher,
        keeper = ApplicantKeeperSuspend(this),
        tag = "${logTag(this)} Applicant"
    )

    internal val documentsFlow = DynamicDataSource<DocumentStatus, Unit>(
        scope = scope,
        dispatcher = dispatcher,
        keeper = DocumentsKeeperLambda(this),
        tag = "${logTag(this)} Documents"
    )

    internal val configFlow = DynamicDataSource<AppConfig, Boolean>(
        scope = scope,
        dispatcher = dispatcher,
        keeper = ConfigKeeperSuspend(this),
        tag = "${logTag(this)} Config"
    )

    internal val stringsFlow = DynamicDataSource<LocalizedStrings, Unit>(
        scope = scope,
        dispatcher = dispatcher,
        keeper = StringsKeeperSuspend(this),
        tag = "${logTag(this)} Strings"
    )

    internal val featureFlagsFlow = DynamicDataSource<FeatureFlags, Unit>(
        scope = scope,
        dispatcher = dispatcher,
        keeper = FeatureFlagsKeeperLambda(this),
        tag = "${logTag(this)} FeatureFlags"
    )

    /**
     * Set by startMessageWatch; fetches, clear and later watches join it first so they never run
     * alongside an unfinished update.
     */
    private var updateJob: Job? = null

    /**
     * The token is read once, when this property is initialized, not on each subscription.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves. A replay of 0 means late collectors miss earlier messages.
     */
    private val messages = applicantDataSource
        .observeServerMessages(tokenProvider.getToken())
        .filterNotNull()
        .onEach(SocketMessageHandler(this))
        .onStart(SocketEventsStart(this))
        .catch(SocketErrorHandler())
        .onCompletion(SocketFlowCancel(this))
        .shareIn(scope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Stays null until all five sources have a value at the same time.
     */
    private val mutableDataFlow = MutableStateFlow<ApplicationData?>(null)
    override fun observeData(): StateFlow<ApplicationData?> = mutableDataFlow

    internal fun launchLoad() {
        // Cancelling first means repeated calls leave only the newest load running.
        loadJob?.cancel()
        loadJob = scope.launch(dispatcher, block = RestartManualUpdateLoop(this))
    }

    internal fun updateDataFlow() {
        // Only the first value in each source's state is used.
        val f = applicantFlow.state.values.firstOrNull()
        val ds = documentsFlow.state.values.firstOrNull()
        val cf = configFlow.state.values.firstOrNull()
        val strings = stringsFlow.state.values.firstOrNull()
        val flags = featureFlagsFlow.state.values.firstOrNull()
        // All-or-nothing: if any value is missing, the previous snapshot is left as it was rather
        // than partly overwritten.
        if (f != null && ds != null && cf != null && strings != null && flags != null) {
            mutableDataFlow.value = ApplicationData(f, ds, cf, strings, flags)
        } else {
            LoggerHub.d(logTag(this), "updateDataFlow: skipping ...")
        }
    }

    override suspend fun clear() {
        // With an empty token the method returns at once, without joining or refreshing anything.
        if (settingsRepository.getToken().isEmpty()) {
            return
        }
        // Joining here stops the refresh from racing an update that is already running.
        updateJob?.join()
        // awaitAll suspends until all five blocks complete, and fails as soon as any one of them
        // fails, so the final launch is then skipped.
        awaitAll(
            scope.async(block = GetAllApplicantLambda(this)),
            scope.async(block = GetAllConfigLambda(this)),
            scope.async(block = GetAllStringsLambda(this)),
            scope.async(block = GetAllDocumentsLambda(this)),
            scope.async(block = GetAllFeatureFlagsLambda(this)),
        )
        // This is launched, not awaited, so clear can return before the block finishes.
        scope.launch(block = GetAllUpdateDataFlowLambda(this))
    }

    override fun observeServerMessages(): SharedFlow<SNSMessage.ServerMessage> = messages

    override suspend fun fetchApplicant(id: String, reload: Boolean): Result<Applicant>  {
        // The cached value is captured before the task runs so fetchWithTask can tell whether
        // anything changed.
        val prev = applicantFlow.state.values.firstOrNull()
        return fetchWithTask(prev, GetApplicantAsResultContinuation(this, reload, id))
    }

    override suspend fun requireConfig(reload: Boolean) = loadConfig(reload).getOrThrow()

    suspend fun getStrings(): Result<LocalizedStrings>  {
        val prev = stringsFlow.state.values.firstOrNull()
        return fetchWithTask(prev, GetStringsAsResultContinuation(this))
    }

    override suspend fun loadDocumentStatus(reload: Boolean): Result<DocumentStatus>  {
        val prev = documentsFlow.state.values.firstOrNull()
        return fetchWithTask(prev, GetRequiredIdDocStatusAsResultContinuation(this, reload))
    }

    override suspend fun loadFeatureFlags(): FeatureFlags = getFeatureFlags().getOrThrow()

    /**
     * Uses the applicant id stored in settings and never forces a reload.
     */
    override suspend fun getApplicant(): Applicant = loadApplicant(settingsRepository.applicantId, false)

    override suspend fun loadApplicant(id: String, reload: Boolean): Applicant {
        return fetchApplicant(id, reload).getOrThrow()
    }

    suspend fun getFeatureFlags(): Result<FeatureFlags>  {
        val prev = featureFlagsFlow.state.values.firstOrNull()
        return fetchWithTask(prev, GetFeatureFlagsAsResultContinuation(this))
    }

    override suspend fun saveApplicant(applicant: Applicant?) {
        // A null applicant is ignored, leaving both the cache and the snapshot untouched.
        if (applicant != null) {
            applicantFlow.update(applicant)
            updateDataFlow()
        }
    }

    override suspend fun loadConfig(reload: Boolean): Result<AppConfig>  {
        val prev = configFlow.state.values.firstOrNull()
        return fetchWithTask(prev, GetConfigAsResultContinuation(this, reload))
    }

    override suspend fun loadStrings(): LocalizedStrings = getStrings().getOrThrow()

    // Waits for a pending update, runs the task and refreshes the data flow when the result changed
    internal suspend fun <T> fetchWithTask(prev: T?, task: suspend () -> T)  : T {
        updateJob?.join()
        // The comparison uses equals. For example, a null prev against any non-null result
        // triggers updateDataFlow.
        return task.invoke().also { result ->
            if (prev != result) {
                updateDataFlow()
            }
        }
    }

    internal suspend fun startMessageWatch(scope: CoroutineScope) {
        updateJob?.join()
        // The job is launched in the caller's scope, not the class scope, so cancelling that scope
        // stops it.
        updateJob = scope.launch(dispatcher, block = UpdateDocumentStatusLambda(this, scope))
    }

    internal companion object {
        /**
         * These codes are the pool used to pad loadCountries up to the limit.
         */
        private val countryCodes = listOf(
            "ARG", "BRA", "ARM", "ATA", "ATF", "ATG", "AUS", "AUT", "AZE", "BDI", "BEL", "BEN"
        )

        // Trims the agreements to the configured limit or pads them with random countries up to it
        internal suspend fun loadCountries(commonService: CommonService): List<CountryAgreement> {
            val agreements = commonService.getAgreements()
            // A missing or non-numeric limit falls back to the agreement count, so the list is
            // returned at its full size.
            val n = SettingsHolder.getSettings().getCountriesLimit()?.toIntOrNull() ?: agreements.size
            // With 5 agreements and a limit of 3, the first 3 are returned.
            if (n < agreements.size) {
                return agreements.take(n)
            }

            val result = mutableListOf<CountryAgreement>().apply { addAll(agreements) }
            (agreements.size until n).forEach { _ ->
                val code = countryCodes.random()
                // The text is set to "countries." followed by the code, not taken from the
                // service.
                result.add(CountryAgreement(CountryCode(code), Agreement(countryCode = code, text = "countries.$code")))
            }
            return result
        }
    }
}
