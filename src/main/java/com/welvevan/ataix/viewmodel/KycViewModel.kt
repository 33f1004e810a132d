/*
 * Drives the KYC flow through the repository, and every repository call except the coin-free
 * Sumsub lookup's URL argument uses the stored token from prefs. getKycData turns the server's
 * questions and confirmations into Question objects with empty defaults, and approveKycData turns
 * edited Questions back into answer requests. Each call reports through its own LiveData. loading
 * is toggled around the KYC load and submit, and errors are posted as one-shot events to
 * failureMessage. doWhileUserNotVerified polls account info until userVerified turns true.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.KycData
import app.data.Question
import errors.ErrorMessageParser
import app.event.ConsumableEvent as Event
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import app.request.ApproveKycDataRequest
import app.request.ConfirmationAnswer
import app.request.QuestionAnswer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class KycViewModel(app: Application) : BaseViewModel(app) {

    val loading = MutableLiveData<Boolean>()
    val sumsubToken = MutableLiveData<String>()
    val kycData = MutableLiveData<KycData>()
    val riskAgreementData = MutableLiveData<String>()
    val successResult = MutableLiveData<Unit>()

    /**
     * Holds the polling timer so that a later doWhileUserNotVerified call, or the timer itself,
     * can dispose it.
     */
    var checker: Disposable? = null

    /**
     * Read on every poll tick, and the polling stops only after this reads true.
     */
    var userVerified = false

    fun getKycData() {
        // loading goes true here and back to false in both callbacks.
        loading.value = true
        connect(
            ioToUi(repository().getKycData(prefs().getAtaixToken())).subscribe({ it ->
                val questions = emptyList<Question>().toMutableList()
                val confirmations = emptyList<Question>().toMutableList()
                // Each nullable field falls back to an empty string, false or an empty list, so a
                // missing title becomes "" rather than null. If data is null, the !! throws inside
                // onNext, and the lambda subscriber routes that to the error branch below.
                it.data!!.questions.forEach {
                    questions.add(
                        Question(
                            it.title ?: "",
                            it.fieldName ?: "",
                            it.type ?: "",
                            it.required ?: false,
                            it.onlyForKzUsers ?: false,
                            it.answers ?: emptyList(),
                            it.value ?: ""
                        )
                    )
                }
                it.data.confirmations.forEach {
                    confirmations.add(
                        Question(
                            it.title ?: "",
                            it.fieldName ?: "",
                            it.type ?: "",
                            it.required ?: false,
                            it.onlyForKzUsers ?: false,
                            it.answers ?: emptyList(),
                            it.value ?: ""
                        )
                    )
                }
                // loading is cleared before kycData is set, so observers already see loading as
                // false when the data arrives.
                loading.value = false
                kycData.value = KycData(questions, confirmations)
            },{
                loading.value = false
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun approveKycData(
        questions: ArrayList<Question>,
        otherQuestions: ArrayList<Question>,
        confirmations: List<Question>
    ) {
        loading.value = true
        val answers = emptyList<QuestionAnswer>().toMutableList()
        val confirmationAnswers = emptyList<ConfirmationAnswer>().toMutableList()
        // Both question lists are merged into one answers list in order. The flag marks
        // multi-select answers, so a type of "select" gives false.
        questions.forEach {
            answers.add(
                QuestionAnswer(
                    it.fieldName ?: "",
                    it.value ?: "",
                    it.type == "multi-select"
                )
            )
        }
        otherQuestions.forEach {
            answers.add(
                QuestionAnswer(
                    it.fieldName ?: "",
                    it.value ?: "",
                    it.type == "multi-select"
                )
            )
        }
        confirmations.forEach {
            // an empty or missing value counts as not checked
            val checked = !it.value.isNullOrEmpty() && it.value?.toBoolean()!!
            confirmationAnswers.add(ConfirmationAnswer(it.fieldName ?: "", checked))
        }
        connect(
            ioToUi(
                repository().approveKycData(
                    ApproveKycDataRequest(
                        prefs().getAtaixToken(),
                        answers,
                        confirmationAnswers
                    )
                )
            ).subscribe({
                loading.value = false
                // successResult carries no data and is shared with approveRiskAgreement, so
                // observers get the same signal for both.
                successResult.value = Unit
            }, {
                loading.value = false
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun getRiskAgreement() {
        connect(
            ioToUi(repository().getRiskAgreement(prefs().getAtaixToken())).subscribe({
                // riskAgreementData receives the response's data field as it is, which may be
                // null.
                riskAgreementData.value = it.data
            }, {
                loading.value = false
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun approveRiskAgreement() {
        connect(
            ioToUi(repository().approveRiskAgreement(prefs().getAtaixToken())).subscribe({
                successResult.value = Unit
            }, {
                loading.value = false
                it.printStackTrace()
                failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
            })
        )
    }

    fun getSumsubToken() {
        connect(
            ioToUi(repository().getSumsubToken("https://api.exchange.example/api/kyc/sumsub", prefs().getAtaixToken()))
                .subscribe({
                    // The !! makes a response without data fail into the error branch.
                    sumsubToken.value = it.data!!.token
                }, {
                    it.printStackTrace()
                    failureMessage.value = Event(ErrorMessageParser.parseMessage(it, app))
                })
        )
    }

    fun doWhileUserNotVerified() {
        CoroutineScope(SupervisorJob())
        // reloads account info on a 3-second timer and stops once the user is verified; a timer
        // from an earlier resume is disposed first, and onCleared disposes the last one
        checker?.dispose()
        checker = ioToUi(Observable.interval(3, TimeUnit.SECONDS))
            .subscribe({
                // Each tick calls getAccountInfo and then reads userVerified. Once that is true,
                // the timer disposes itself from inside its own callback.
                getAccountInfo()
                if (userVerified) {
                    checker?.dispose()
                }
            }, { it.printStackTrace() }).also { connect(it) }
    }
}
