/*
 * Base for the app's Android view models. It collects every RxJava subscription into one
 * CompositeDisposable that onCleared empties. It gives subclasses the module's preferences,
 * exchange repository and unread-notification subject, plus ioToUi helpers that run work on the IO
 * scheduler and deliver results on the main thread. getAccountInfo ties these together: it reads
 * the stored token, queries the repository, then writes the chosen verification status to both
 * status and preferences, and it sends failures to failureMessage.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import core.ExchangeModule
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.model.VerificationStatus
import app.prefs.PreferencesProvider
import app.exchange.ExchangeRepository

abstract class BaseViewModel(
    val app: Application
) : AndroidViewModel(app) {
    /**
     * Holds each subscription passed to connect, so onCleared can end all of them together and no
     * callback writes LiveData after the view model is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * These are read once from the ExchangeModule singleton at construction, and the getters below
     * return these same references.
     */
    private val moduleProvider = ExchangeModule.instance.moduleProvider()
    private val atomExchangeRepository = ExchangeModule.instance.atomExchangeRepository()
    private val notificationsUnreadEvents = ExchangeModule.instance.notificationsUnreadEvents
    /**
     * A subscription that is not passed here is not disposed in onCleared, which is why each
     * subscribe chain in this class and WalletViewModel ends with connect().
     */
    protected fun Disposable.connect() {
        disposables.add(this)
    }

    /**
     * This and the extension above both compile to a method taking one Disposable, so the separate
     * JVM name keeps their signatures from clashing.
     */
    @JvmName("connectDisposable")
    protected fun connect(disposable: Disposable) = disposable.connect()

    protected fun prefs(): PreferencesProvider = moduleProvider
    protected val prefs: PreferencesProvider get() = moduleProvider
    protected val repository: ExchangeRepository get() = atomExchangeRepository
    protected fun repository(): ExchangeRepository = atomExchangeRepository
    protected fun unreadNotificationsEvents(): BehaviorSubject<Int> = notificationsUnreadEvents

    /**
     * Receives parsed error text from the failing requests of this class and its subclasses.
     */
    val failureMessage = MutableLiveData<Event<String>>()
    val status = MutableLiveData<VerificationStatus>()
    /**
     * The response is destructured into email, KYC and agreement flags in that order. The token is
     * read again inside the callback rather than captured before the request.
     */
    fun getAccountInfo() {
        repository().getAccountInfo(prefs().ataixToken)
            .ioToUi()
            .subscribe({ (isVerifyEmail, isVerifyKyc, isVerifyAgrement) ->
                val tokenIsExist = prefs().ataixToken
                // The first matching branch wins. For example, with a token present, email
                // verified, KYC not verified and agreement not verified, the result is KYC and
                // agreement is never checked.
                when {
                    // A missing or empty token gives CREATED whatever the flags say.
                    tokenIsExist.isNullOrEmpty() -> {
                        status.value = VerificationStatus.CREATED.also {
                            prefs().userStatus = it
                        }
                        return@subscribe
                    }
                    tokenIsExist != null && isVerifyEmail && isVerifyKyc && isVerifyAgrement -> {
                        status.value = VerificationStatus.VERIFIED.also {
                            prefs().userStatus = it
                        }
                        return@subscribe
                    }
                    // Reached only when at least one flag is false. The first false flag in email,
                    // KYC, agreement order decides the status.
                    !isVerifyEmail -> {
                        status.value = VerificationStatus.NOT_VERIFIED.also {
                            prefs().userStatus = it
                        }
                        return@subscribe
                    }
                    !isVerifyKyc -> {
                        status.value = VerificationStatus.KYC.also {
                            prefs().userStatus = it
                        }
                        return@subscribe
                    }
                    !isVerifyAgrement -> {
                        status.value = VerificationStatus.AGREEMENT.also {
                            prefs().userStatus = it
                        }
                    }
                }

            }, { err ->
                err.printStackTrace()
                // Only the parsed message reaches observers, while the stack trace goes to the
                // log.
                failureMessage.value = Event(ErrorMessageParser.parseMessage(err, app))
            }).connect()
    }

    // Subscribes on the IO scheduler and delivers results on the main thread.
    protected fun <T> Single<T>.ioToUi(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> Observable<T>.ioToUi(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    protected fun Completable.ioToUi(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * This gets a separate JVM name for the same reason as connectDisposable: otherwise it would
     * share its signature with the Single extension.
     */
    @JvmName("ioToUiOf")
    protected fun <T> ioToUi(single: Single<T>): Single<T> = single.ioToUi()

    @JvmName("ioToUiOfObservable")
    protected fun <T> ioToUi(observable: Observable<T>): Observable<T> = observable.ioToUi()

    /**
     * clear() disposes every held subscription but leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
