/*
 * Prepares SDK data once when the ViewModel is created, then gives a screen its UI state and
 * one-off events. The init block runs prepare. It waits for the SDK state, then loads feature
 * flags, localized strings and config, seeds the default state and sets isPrepared in an internal
 * StateFlow. Subclasses change state through updateState, whose queue is drained in order only
 * after that flag is set, and each result is emitted to viewState. Finish, error, link and
 * progress actions go through fireEvent into a channel that screens collect via events.
 */
package com.ixrevan.sns.core.presentation.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.ff.SettingsHolder
import com.ixrevan.log.LoggerHub as Logger
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.toSnsResult
import kotlinx.coroutines.flow.update
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository.LocalizedStrings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import logging.d
import logging.i
import logging.w

/**
 * ViewModel is responsible for business logic and state handling.
 *
 * Use [getString] for Strings.
 *
 * Use [updateState] to update Current State of the ViewModel.
 *
 * Override [getDefaultState] if you need default state for [updateState].
 *
 * Use [launchOnViewModelScope] for coroutine operations.
 *
 * Use [onHandleError] to process error with default actions.
 */
@Suppress("PropertyName")
abstract class SNSViewModel<T>(
    internal val commonRepository: CommonRepository,
    internal val dataRepository: DataRepository
) : ViewModel() where T : SNSViewModel.SNSViewModelState {

    /**
     * DEFAULT_TIMEOUT is 25 * 1000 ms, which is 25 seconds. It bounds SDK preparation and every
     * wait in awaitViewModelPrepared.
     */
    private companion object {
        @Deprecated("")
        const val DEFAULT_TIMEOUT = 25 * 1000L
    }

    interface SNSViewModelEvent
    interface SNSViewModelState

    data class PermissionRequest(val permission: String) : SNSViewModelEvent
    data class FinishEvent(
        val reason: FinishReason = FinishReason.Default,
        val payload: Any? = null,
        val delay: Long? = null
    ) : SNSViewModelEvent

    data class ErrorEvent(
        val error: SNSError?,
        val buttonText: CharSequence?,
    ) : SNSViewModelEvent

    data class OpenUrlEvent(
        val uri: String
    ) : SNSViewModelEvent

    /** On support clicked */
    object ShowSupportEvent : SNSViewModelEvent

    /** Show document */
    data class ShowDocumentEvent(val document: Document) : SNSViewModelEvent

    /** Open app settings */
    object OpenAppSettings : SNSViewModelEvent

    object OpenLocationSourceSettings : SNSViewModelEvent

    data class ShowProgressEvent(
        val show: Boolean
    ) : SNSViewModelEvent

    data class ShowPermissionDialog(
        val dialogId: Int = 0,
        val message: CharSequence?,
        val positiveButton: CharSequence?,
        val negativeButton: CharSequence?
    ) : SNSViewModelEvent

    /**
     * Filled once in prepare. Until then, strings and getString use the fallbacks described at
     * those members.
     */
    private var _strings: LocalizedStrings? = null
    /**
     * Set by prepare from the config request. Each later emission from the data repository
     * overwrites it, and it becomes null when an emission carries no successful config.
     */
    protected var config: AppConfig? = null
        private set

    /**
     * Stays null until events is first collected, is true while it is collected, and is false
     * after collection completes. throwError drops errors only in the false case.
     */
    private var isAttachedToFragment: Boolean? = null
    /**
     * This is a rendezvous channel, so each send in fireEvent suspends its own coroutine until the
     * shared flow takes the event, instead of losing it while nobody collects.
     */
    private val _events = Channel<SNSViewModelEvent>()
    /**
     * onStart and onCompletion run for each collector of this flow, which is what drives
     * isAttachedToFragment.
     */
    val events = _events.receiveAsFlow()
        .flowOn(Dispatchers.Default)
        .buffer()
        .shareIn(viewModelScope, started = SharingStarted.WhileSubscribed())
        .onStart { isAttachedToFragment = true }
        .onCompletion { isAttachedToFragment = false }

    /**
     * The capacity is unlimited, so trySend in updateState succeeds without suspending while the
     * channel is open. Once onCleared cancels it, trySend fails and the update is dropped.
     */
    private val updateStateQueue = Channel<suspend T.() -> T>(Channel.UNLIMITED)
    /**
     * replay = 1 keeps the latest state. currentState and the queue consumer read it as the base
     * for the next update.
     */
    private val _viewState = MutableSharedFlow<T>(replay = 1)
    /**
     * Because of distinctUntilChanged, emitting a state equal to the previous one does not reach
     * subscribers.
     */
    open val viewState: SharedFlow<T> = _viewState
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    data class SNSViewModelInternalState(
        val hideLogo: Boolean = false,
        val isPrepared: Boolean = false,
        val poweredByText: CharSequence? = null,
        val progressText: CharSequence? = null
    )

    private val _viewModelInternalState = MutableStateFlow(SNSViewModelInternalState())
    val viewModelInternalState = _viewModelInternalState.asStateFlow()

    init {
        prepare()
    }

    /**
     * Only debug builds fail here. Other builds continue with a null state, so the update is
     * skipped.
     */
    private fun assertStateNotNull(state: T?) {
        if (state == null && ModuleRegistry.isDebug()) {
            throw IllegalStateException("Before updating state provide default state for ${getTag()} by overriding getDefaultState()")
        }
    }

    /**
     * Suspends for up to the 25-second preparation timeout. It reports when preparation did not
     * finish or strings are still missing: it throws in debug and only warns otherwise.
     */
    private suspend fun assertStringsNotNull(): Unit {
        val viewModelPrepared = awaitViewModelPrepared()
        if (!viewModelPrepared || _strings == null) {
            if (ModuleRegistry.isDebug()) {
                throw IllegalStateException("Calling getString() before onPrepared() called")
            } else {
                Logger.w(getTag(), "Calling getString() before onPrepared() called")
            }
        }
    }

    /**
     * Ends the SDK by firing a FinishEvent with a Completion reason that wraps the given result.
     */
    private fun onCancel(result: SNSCompletionResult?) {
        Logger.i(getTag(), "Completion the SDK with result - $result")
        finish(FinishReason.Completion(result))
    }

    private fun prepare() {

        // Any uncaught throwable in the preparation coroutine ends the SDK as an abnormal
        // termination.
        val throwableFlow = CoroutineExceptionHandler { _, throwable ->
            onCancel(SNSCompletionResult.AbnormalTermination(throwable))
        }

        viewModelScope.launch(throwableFlow) {
            try {
                // If the SDK state closure does not finish within 25 seconds, withTimeoutOrNull
                // yields null. The run block then completes with a timeout termination and stops
                // preparation.
                val isSdkPrepared: SNSSDKState = withTimeoutOrNull(DEFAULT_TIMEOUT) {
                    SNSViewModelPrepareSdkStateClosure(this@SNSViewModel)(this)
                } ?: run {
                    onCancel(SNSCompletionResult.AbnormalTermination(Exception("SDK init timeout exception")))
                    return@launch
                }

                dataRepository.clear()

                // Feature flags are awaited and stored before the strings and config requests are
                // launched.
                val featureFlagsRaw = async { SNSViewModelPrepareFeatureFlagsRequestClosure(this@SNSViewModel)(this) }
                SettingsHolder.setFeatureFlags(featureFlagsRaw.await())

                // Strings and config load concurrently, and both are awaited before any state is
                // seeded.
                val stringsRequestResult = async { SNSViewModelPrepareStringsRequestClosure(this@SNSViewModel)(this) }
                val configRequestResult = async { SNSViewModelPrepareConfigRequestClosure(this@SNSViewModel)(this) }

                _strings = stringsRequestResult.await()
                config = configRequestResult.await()

                // The default state is emitted only when nothing has been emitted yet, for example
                // by an immediate updateState.
                if (_viewState.replayCache.lastOrNull() == null) {
                    getDefaultState()?.let { _viewState.emit(it) }
                }

                // Setting isPrepared releases every awaitViewModelPrepared wait, including the one
                // in the state update queue.
                _viewModelInternalState.update {
                    it.copy(isPrepared = true)
                }

                // This must come after isPrepared is set. getString awaits preparation inside this
                // same coroutine, so calling it earlier would wait the full timeout and then
                // report missing strings.
                _viewModelInternalState.value = _viewModelInternalState.value.copy(
                    poweredByText = getString("sns_general_poweredBy"),
                    progressText = getString("sns_general_progress_text")
                )

                // onPrepared runs in its own coroutine on Default, so the settings lookup below
                // does not wait for it.
                viewModelScope.launch(Dispatchers.Default) {
                    SNSViewModelPrepareOnPreparedClosure(this@SNSViewModel)(this)
                }

                try {
                    val settings = commonRepository.loadSettingsMap() as Map<*, *>?

                    val minimalisticUi = settings?.let {
                        // The key path has one segment, so the loop runs zero times and the flag
                        // is read straight from the top-level map. With a path like "a/b", each
                        // level would be narrowed to its string-keyed, non-null entries, and a
                        // missing level would give null.
                        val path = "minimalisticUi".split('/')
                        // Walk the nested maps down to the parent of the last path segment
                        var current: Map<*, *> = it
                        for (index in 0 until path.size - 1) {
                            current = (current[path[index]] as? Map<*, *>)?.entries?.mapNotNull { entry ->
                                val key = entry.key as? String
                                val value = entry.value
                                if (key != null && value != null) {
                                    key to value
                                } else {
                                    null
                                }
                            }?.toMap() ?: return@let null
                        }
                        // A missing or non-Boolean value falls through to false, so the logo stays
                        // shown.
                        current[path.last()] as? Boolean
                    } ?: false
                    _viewModelInternalState.update {
                        it.copy(hideLogo = minimalisticUi)
                    }
                } catch (e: Exception) {
                    _viewModelInternalState.update {
                        it.copy(hideLogo = false)
                    }
                }
            } catch (ex: Throwable) {
                // Other failures during preparation go to throwError(Throwable), which converts
                // them with toSnsResult.
                throwError(ex)
                return@launch
            }
        }

        // Keeps config in sync with later data repository emissions.
        dataRepository.observeData().observe(viewModelScope) {
            config = it?.config?.successOrNull()
        }

        viewModelScope.launch {
            // This single consumer applies updates one at a time, in the order they arrive, each
            // against the latest emitted state. Concurrent updateState calls therefore build on
            // each other instead of racing.
            for (update in updateStateQueue) {
                // If preparation does not finish within the timeout, this update is skipped and
                // the loop moves on to the next one.
                val preparedResult = awaitViewModelPrepared()

                if (preparedResult) {
                    val currentState = _viewState.replayCache.lastOrNull() ?: getDefaultState()
                    assertStateNotNull(currentState)
                    currentState?.let { state ->
                        val newState = state.update()
                        _viewState.emit(newState)
                    }
                }
            }
        }
    }

    /**
     * Returns true once isPrepared is seen and false after 25 seconds. A StateFlow hands first its
     * current value, so this returns at once when preparation has already finished.
     */
    protected suspend fun awaitViewModelPrepared() = withTimeoutOrNull(DEFAULT_TIMEOUT) {
        _viewModelInternalState.first { it.isPrepared }
    } != null

    /**
     * Does not wait for the update queue, so updates still pending are not reflected.
     */
    fun currentState(): T? {
        return _viewState.replayCache.lastOrNull() ?: getDefaultState()
    }

    protected open fun getDefaultState(): T? = null

    /** Sends a [FinishEvent].
     * @param reason why SDK finished
     * @param payload data to pass
     * */
    fun finish(reason: FinishReason = FinishReason.Default, payload: Any? = null, delay: Long? = null) {
        fireEvent(FinishEvent(reason, payload, delay))
    }

    /**
     * Sends [event] to [events].
     *
     * Override this method to implement additional [SNSViewModelEvent].
     * */
    protected open fun fireEvent(event: SNSViewModelEvent) {
        // Sends from a launched coroutine, so callers never suspend on a slow or absent collector.
        viewModelScope.launch {
            Logger.d(getTag(), "fireEvent: $event")
            _events.send(event)
        }
    }

    internal open fun onPrepared() {}

    /**
     * A null id returns null, after the preparation check has run.
     */
    internal suspend fun getString(id: String?): String? {
        assertStringsNotNull()
        return id?.let { strings.getString(it) }
    }

    val strings: LocalizedStrings
        get() = _strings ?: run {
            if (ModuleRegistry.isDebug()) {
                throw IllegalStateException("Accessing strings before onPrepared()")
            } else {
                Logger.w(getTag(), "Accessing strings before onPrepared()")
                LocalizedStrings()
            }
        }

    protected suspend fun getStrings(): LocalizedStrings {
        assertStringsNotNull()
        return strings
    }

    protected open fun onLoad() {}

    /**
     * Launches [block] in the ViewModel scope.
     * */
    protected fun launchOnViewModelScope(block: suspend CoroutineScope.() -> Unit) {
        // The block runs through a closure in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { SNSViewModelLaunchOnViewModelScopeClosure(block, this@SNSViewModel)(this) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the queue ends the consumer loop in prepare, and later non-immediate
        // updateState calls are dropped.
        updateStateQueue.cancel()
    }

    open fun onHandleError(error: SNSError?) {
        Logger.i(getTag(), "Handle error: $error")
        // Network and step-init errors retry through onLoad. Common step errors end the SDK as an
        // abnormal termination. Every other error, including null, is only logged.
        when (error) {
            is SNSError.SNSNetworkError -> {
                onLoad()
            }
            is SNSError.ErrorStepInit -> {
                onLoad()
            }
            is SNSError.ErrorStepCommon -> {
                onCancel(SNSCompletionResult.AbnormalTermination(error.throwable))
            }
            else -> {}
        }
    }

    fun onLinkClicked(s: String) {
        kotlin.runCatching {
            Logger.i(getTag(), "An user has clicked on $s")
            // The value "support" opens support, and any other string is sent as a URL to open.
            when (s) {
                "support" -> fireEvent(ShowSupportEvent)
                else -> fireEvent(OpenUrlEvent(s))
            }
        }.onFailure {
            Logger.e(getTag(), "onLinkClicked", it)
        }
    }

    /**
     * Progress appears only if action runs longer than progressDelayMs. With the default 300, an
     * action taking 100 ms removes the pending runnable before it fires, though a hide event is
     * still posted. One taking 500 ms shows progress and then hides it. The finally block also
     * hides progress when action throws.
     */
    suspend fun <T : Any> runWithProgressIndicator(progressDelayMs: Long = 300, action: suspend () -> T): T {
        val handler = Handler(Looper.getMainLooper())
        val startProgressRunnable = Runnable {
            showProgress(true)
        }

        handler.postDelayed(startProgressRunnable, progressDelayMs)

        val result = try {
            action()
        } finally {
            handler.removeCallbacks(startProgressRunnable)
            handler.post {
                showProgress(false)
            }
        }
        return result
    }

    fun shouldHideLogo() = viewModelInternalState.value.hideLogo

    fun showProgress(show: Boolean) {
        fireEvent(ShowProgressEvent(show))
    }

    fun throwError(error: SNSError?) {
        // Errors are dropped only after a collector of events has completed. Before any collector
        // subscribes, the flag is null and the error still goes out.
        if (isAttachedToFragment == false) {
            return
        }

        Logger.e(getTag(), "An error happened", error?.throwable)

        // For these three error kinds, a non-null throwable is also passed to a closure under
        // NonCancellable, so that work completes even if viewModelScope is cancelled.
        if (error is SNSError.SNSNetworkError || error is SNSError.ErrorStepCommon || error is SNSError.ErrorStepInit) {
            error?.throwable?.let {
                viewModelScope.launch(NonCancellable) { SNSViewModelThrowErrorClosure(it)(this) }
            }
        }

        // The button text is null when strings have not loaded yet.
        fireEvent(ErrorEvent(error, _strings?.getString("sns_alert_action_ok")))
    }

    fun throwError(e: Throwable, fieldsWithErrorsCount: Any? = null) {
        // A throwable that toSnsResult maps to null produces no error event.
        val error = toSnsResult(e, fieldsWithErrorsCount)
        if (error != null) {
            throwError(error)
        }
    }

    protected fun updateState(immediately: Boolean = false, update: suspend T.() -> T) {
        if (immediately) {
            // The immediate path reads the state at call time and emits it outside the queue. It
            // waits neither for preparation nor for updates still queued.
            val currentState = currentState().also { state -> assertStateNotNull(state) }
            viewModelScope.launch {
                val newState = currentState!!.update()
                _viewState.emit(newState)
            }
        } else {
            updateStateQueue.trySend(update)
        }
    }

}
