package com.ixrevan.sns.core.data.source.remote

import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.remote.RemoteConfig
import com.ixrevan.sns.core.data.source.common.CommonService
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The shared requests over HTTP; answers with an error status become [SNSException.Api], lost
 * connections [SNSException.Network].
 */
class RemoteCommonService(private val service: SNSService) : CommonService {

    private suspend fun <T> call(block: suspend SNSService.() -> T): T = try {
        service.block()
    } catch (e: HttpException) {
        // the service's own message where its answer gives one
        val message = runCatching { JSONObject(e.response()?.errorBody()?.string().orEmpty()).getString("message") }.getOrNull()
        throw SNSException.Api(e.code(), message ?: e.message())
    } catch (e: IOException) {
        throw SNSException.Network(e)
    }

    override suspend fun getAgreements(): List<CountryAgreement> = call { getAgreements() }

    override suspend fun getApplicant(id: String): Map<String, Any?> = call { getApplicant(id) }

    override suspend fun getConfig(lang: String): RemoteConfig = call { getConfig(lang) }

    override suspend fun updateConfig(initConfig: SNSInitConfig, lang: String): RemoteConfig =
        call { updateConfig(initConfig, lang) }

    override suspend fun getStrings(lang: String): Map<String, Any?> = call { getStrings(lang) }

    override suspend fun getDocumentStatus(applicantId: String): DocumentStatus = call { getDocumentStatus(applicantId) }

    override suspend fun getFeatureFlags(): List<DataRepository.FeatureFlags.FeatureFlag> = call { getFeatureFlags() }
}
