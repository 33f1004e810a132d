package com.ixrevan.sns.core

import android.app.Application
import com.ixrevan.sns.core.data.source.common.CommonRepositoryImpl
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataSourceImpl
import com.ixrevan.sns.core.data.source.remote.PollingApplicantDataSource
import com.ixrevan.sns.core.data.source.remote.RemoteApplicantRepository
import com.ixrevan.sns.core.data.source.remote.RemoteCommonService
import com.ixrevan.sns.core.data.source.remote.SNSService
import com.ixrevan.sns.core.data.source.remote.TokenInterceptor
import com.ixrevan.sns.core.data.source.settings.SettingsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wires one verification: the service at [baseUrl], called with the access token the host app got
 * for its user; "-" stands for the token's own applicant.
 */
object SNSServiceLocatorFactory {

    fun create(
        application: Application,
        baseUrl: String,
        accessToken: String,
        language: String,
        scope: CoroutineScope,
        applicantId: String = "-"
    ): ServiceLocator {
        val settings = SettingsRepositoryImpl(applicantId, accessToken, language)
        val service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(TokenInterceptor(settings)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SNSService::class.java)
        val commonService = RemoteCommonService(service)
        val dataRepository = DynamicDataSourceImpl(
            settingsRepository = settings,
            applicantDataSource = PollingApplicantDataSource(service, applicantId),
            commonService = commonService,
            scope = scope,
            tokenProvider = settings
        )
        return ServiceLocator(
            application = application,
            api = service,
            locale = language,
            tokenStorage = settings,
            commonRepository = CommonRepositoryImpl(service),
            dataRepository = dataRepository,
            applicantRepository = RemoteApplicantRepository(service),
            settingsRepository = settings
        )
    }
}
