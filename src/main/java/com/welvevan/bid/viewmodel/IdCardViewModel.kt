/*
 * Holds the front and back ID card files as each side is scanned and uploads both in one request.
 * Each scan callback stores its file and sets its side's flag. idScanned turns true when the
 * second side arrives, whichever side comes first. An upload posts Processing, then Successful, or
 * Failure together with a parsed error message.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import onboarding.OnboardingSdk
import app.event.ConsumableEvent as Resource
import errors.ErrorMessageParser
import java.io.File

class IdCardViewModel(private val app: Application) : BaseViewModel(app) {

    private var front: File? = null
    private var back: File? = null

    val frontScanned = MutableLiveData(false)
    val backScanned = MutableLiveData(false)
    val idScanned = MutableLiveData(false)

    val actionState = MutableLiveData<Resource<ActionState>>()
    val failureMessage = MutableLiveData<Resource<String>>()

    private fun setBackScanned() {
        backScanned.value = true
        // Copies the other side's flag; scanning back then front sets idScanned to false, then to
        // true.
        idScanned.value = frontScanned.value
    }

    private fun setFrontScanned() {
        frontScanned.value = true
        idScanned.value = backScanned.value
    }

    fun onBackScanned(back: File?) {
        this.back = back
        setBackScanned()
    }

    fun onFrontScanned(front: File?) {
        this.front = front
        setFrontScanned()
    }

    fun uploadIdCardFrames() {
        actionState.value = Resource(ActionState.Processing)
        // Both files must have been set through the scan callbacks, because !! throws before any
        // request is made and actionState then stays at Processing.
        val frontRequest = front!!.asRequestBody("image/*".toMediaType())
        val backRequest = back!!.asRequestBody("image/*".toMediaType())

        connect(OnboardingSdk.instance.onboardingRepository()
                .uploadIdCardFrames(frontRequest, backRequest)
                .ioToUi()
                .subscribe({
                    // setValue is allowed here because ioToUi delivers to this subscriber on the
                    // main thread.
                    actionState.value = Resource(ActionState.Successful)
                }, {
                    actionState.value = Resource(ActionState.Failure)
                    failureMessage.value = Resource(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                }))
    }


}
