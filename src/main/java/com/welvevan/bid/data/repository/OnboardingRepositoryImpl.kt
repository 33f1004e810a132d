/*
 * Turns onboarding steps into OnboardingApi calls and reduces each response to plain completion or
 * error, so callers learn only whether a step succeeded. Uploads wrap their raw bodies in named
 * multipart parts before the request is made. The flow given at construction picks the endpoint
 * for liveness uploads and code checks: Recovery sends them to the recovery endpoints, any other
 * flow to the normal ones. init and recoveryInit each call their own endpoint whatever the flow.
 */
package com.welvevan.bid.data.repository

import network.api.OnboardingApi
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import request.InitRequest
import request.VerifyCodeRequest
import response.ApiResponse
import onboarding.OnboardingFlow

class OnboardingRepositoryImpl(
    private val action: OnboardingFlow,
    private val service: OnboardingApi
) : OnboardingRepository {

    override fun init(iin: String): Completable =
        service.onboardingInit(InitRequest(iin)).flatMapCompletable { Completable.complete() }

    override fun recoveryInit(): Completable =
        service.recoveryInit().flatMapCompletable { Completable.complete() }

    override fun uploadIdCardFrames(file1: RequestBody, file2: RequestBody): Completable =
        Completable.defer {
            val body1 = MultipartBody.Part.createFormData("file1", "id_front", file1)
            val body2 = MultipartBody.Part.createFormData("file2", "id_back", file2)

            service
                .uploadIdCardFrames(body1, body2)
                .flatMapCompletable { Completable.complete() }
        }

    override fun uploadLivenessFrame(
        file1: RequestBody,
        file2: RequestBody,
        file3: RequestBody
    ): Completable =
        Completable.defer {
            val body1 = MultipartBody.Part.createFormData("file1", "frame1", file1)
            val body2 = MultipartBody.Part.createFormData("file2", "frame2", file2)
            val body3 = MultipartBody.Part.createFormData("file3", "frame3", file3)

            uploadLivenessFrame(body1, body2, body3).flatMapCompletable{ Completable.complete() }
        }

    override fun verifyCode(passcode: String): Completable =
        verifyCode(VerifyCodeRequest(passcode)).flatMapCompletable { Completable.complete() }

    /**
     * Chosen per call from the flow fixed at construction; the public overload above calls this
     * one with the parts it built.
     */
    private fun uploadLivenessFrame(
        body1: MultipartBody.Part,
        body2: MultipartBody.Part,
        body3: MultipartBody.Part
    ): Single<ApiResponse> =
        if(action == OnboardingFlow.Recovery)
            service.recoveryUploadLivenessFrame(body1,body2,body3)
        else
            service.uploadLivenessFrame(body1,body2,body3)

    private fun verifyCode(request: VerifyCodeRequest): Single<ApiResponse> =
        if(action == OnboardingFlow.Recovery)
            service.recoveryVerifyCode(request)
        else
            service.verifyCode(request)
}
