/*
 * Retrofit endpoints for account onboarding and recovery. Init and SMS code checks send JSON
 * request bodies, and the image frames go up as multipart uploads. Each call returns one
 * ApiResponse, or an error, through an RxJava Single.
 */
package network.api

import okhttp3.MultipartBody
import request.InitRequest
import request.VerifyCodeRequest
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import io.reactivex.Single

interface OnboardingApi {
    @POST("api/account/init")
    fun onboardingInit(@Body body: InitRequest): Single<ApiResponse>

    @POST("api/protected/account/sms-code-verify")
    fun verifyCode(@Body body: VerifyCodeRequest): Single<ApiResponse>

    /**
     * Multipart request: each MultipartBody.Part is sent as the caller built it, carrying its own
     * form name and content.
     */
    @Multipart
    @POST("api/protected/account/live-frame")
    fun uploadLivenessFrame(
        @Part frontFrame: MultipartBody.Part,
        @Part closedFrontFrame: MultipartBody.Part,
        @Part leftFrame: MultipartBody.Part
    ): Single<ApiResponse>

    @Multipart
    @POST("api/protected/account/id-card-frame")
    fun uploadIdCardFrames(
        @Part frontFrame: MultipartBody.Part,
        @Part backFrame: MultipartBody.Part
    ): Single<ApiResponse>

    @POST("api/protected/account/recovery/sms-code-verify")
    fun recoveryVerifyCode(@Body body: VerifyCodeRequest): Single<ApiResponse>

    /**
     * Recovery init posts no body at all, unlike onboarding init, which sends an InitRequest.
     */
    @POST("api/protected/account/recovery/init")
    fun recoveryInit(): Single<ApiResponse>

    @Multipart
    @POST("api/protected/account/recovery/live-frame")
    fun recoveryUploadLivenessFrame(
        @Part frontFrame: MultipartBody.Part,
        @Part closedFrontFrame: MultipartBody.Part,
        @Part leftFrame: MultipartBody.Part
    ): Single<ApiResponse>

}
