/*
 * Uploads the first three liveness frames, reports progress through actionState, and puts a
 * readable error in failureMessage when the upload fails. getRequestBody rotates each frame string
 * and saves it to a file. The three bodies then go to the onboarding repository in one call.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvevan.bid.utils.ImageUtils
import com.welvevan.common.models.VerificationStatus
import onboarding.OnboardingFlow
import onboarding.OnboardingSdk
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.event.ConsumableEvent as Resource
import errors.ErrorMessageParser

class LivenessViewModel(private val app: Application) : BaseViewModel(app) {

    val actionState = MutableLiveData<Resource<ActionState>>()

    val failureMessage = MutableLiveData<Resource<String>>()

    private fun getRequestBody(frame: String): RequestBody {
        val rotatedFrame = ImageUtils.rotateImage(frame)
        val file = ImageUtils.saveFile(app, rotatedFrame!!)
        return file.asRequestBody("image/*".toMediaType())
    }

    fun uploadFrames(frames: List<String>) {
        // With fewer than three frames the method returns without touching either LiveData, and
        // any frames after the third are ignored.
        if (frames.size < 3) return
        // Set before the files are built, so observers see Processing while getRequestBody is
        // still running on this thread.
        actionState.value = Resource(ActionState.Processing)
        val f1 = getRequestBody(frames[0])
        val f2 = getRequestBody(frames[1])
        val f3 = getRequestBody(frames[2])
        val onboardingSdk = OnboardingSdk.instance
        connect(
            onboardingSdk.onboardingRepository().uploadLivenessFrame(f1, f2, f3)
                .ioToUi()
                .subscribe({
                    // In the recovery flow the onboarding status moves to RECOVERY_SET_PIN before
                    // Successful is posted.
                    if (onboardingSdk.action() == OnboardingFlow.Recovery) {
                        onboardingSdk.onOnboardingStatusChanged(VerificationStatus.RECOVERY_SET_PIN)
                    }
                    actionState.value = Resource(ActionState.Successful)
                }, {
                    actionState.value = Resource(ActionState.Failure)
                    failureMessage.value = Resource(ErrorMessageParser.parseMessage(it, app))
                    it.printStackTrace()
                })
        )
    }
}
