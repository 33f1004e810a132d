package com.ixrevan.sns.core.data.source.remote

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.remote.RemoteConfig
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantResponse
import com.ixrevan.sns.core.data.source.applicant.remote.ApplyResponse
import com.ixrevan.sns.core.data.source.applicant.remote.MrtdRequest
import com.ixrevan.sns.core.data.source.applicant.remote.MrtdResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
import com.ixrevan.sns.geo.model.Location
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The verification service's requests; every call carries the applicant's access token
 * (see [TokenInterceptor]).
 */
interface SNSService {

    @GET("sns/applicants/{id}")
    suspend fun getApplicant(@Path("id") id: String): Map<String, Any?>

    @POST("sns/applicants/{id}/agreement")
    suspend fun sendAgreement(@Path("id") id: String, @Body agreement: Agreement): Map<String, Any?>

    @GET("sns/applicants/{id}/status")
    suspend fun getDocumentStatus(@Path("id") id: String): DocumentStatus

    @GET("sns/config")
    suspend fun getConfig(@Query("lang") lang: String): RemoteConfig

    @POST("sns/config")
    suspend fun updateConfig(@Body initConfig: SNSInitConfig, @Query("lang") lang: String): RemoteConfig

    @GET("sns/strings")
    suspend fun getStrings(@Query("lang") lang: String): Map<String, Any?>

    @GET("sns/agreements")
    suspend fun getAgreements(): List<CountryAgreement>

    @GET("sns/flags")
    suspend fun getFeatureFlags(): List<DataRepository.FeatureFlags.FeatureFlag>

    @POST("sns/applicants/{id}/codes")
    suspend fun requestCode(@Path("id") id: String, @Body request: ApplicantIdentifierRequest): ApplicantResponse

    @POST("sns/applicants/{id}/codes/check")
    suspend fun checkCode(@Path("id") id: String, @Body check: Map<String, String>): Map<String, Any?>

    @GET("sns/questionnaires/{id}")
    suspend fun getQuestionnaire(@Path("id") id: String): QuestionnaireResponse

    @POST("sns/applicants/{id}/questionnaire")
    suspend fun submitQuestionnaire(@Path("id") id: String, @Body questionnaire: QuestionnaireSubmitModel): QuestionnaireResponse

    @DELETE("sns/applicants/{id}/pages/{page}")
    suspend fun deletePage(@Path("id") id: String, @Path("page") page: String): Map<String, Any?>

    @POST("sns/applicants/{id}/info")
    suspend fun updateInfo(@Path("id") id: String, @Body info: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("sns/applicants/{id}")
    suspend fun updateApplicant(@Path("id") id: String, @Body applicant: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("sns/applicants/{id}/documents")
    suspend fun uploadDocument(
        @Path("id") id: String,
        @Query("country") country: String,
        @Query("idDocType") idDocType: String,
        @Query("idDocSetType") idDocSetType: String?,
        @Query("side") side: String?,
        @HeaderMap headers: Map<String, String>,
        @Body file: RequestBody
    ): RequiredField

    @POST("sns/applicants/{id}/geo")
    suspend fun detectLocation(@Path("id") id: String, @Query("idDocSetType") idDocSetType: String, @Body location: Location): Map<String, String>

    @POST("sns/applicants/{id}/mrtd")
    suspend fun sendMrtd(@Path("id") id: String, @Body request: MrtdRequest): MrtdResponse

    @POST("sns/liveness")
    suspend fun checkLiveness(
        @Header("X-Access-Token") token: String,
        @Query("idDocSetType") idDocSetType: String,
        @Query("lang") lang: String,
        @Body frames: Map<String, @JvmSuppressWildcards Any>
    ): Map<String, Any?>

    @POST("sns/videoident/apply")
    suspend fun applyForVideoIdent(@Query("codec") codec: String?): ApplyResponse
}
