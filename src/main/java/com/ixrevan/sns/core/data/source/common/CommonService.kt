package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.model.DocumentStatus
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.remote.RemoteConfig
import com.ixrevan.sns.core.data.source.dynamic.DataRepository

/**
 * The SDK's shared requests: config, strings, agreements, feature flags, the applicant and its
 * documents' status.
 */
interface CommonService {

    suspend fun getAgreements(): List<CountryAgreement>

    suspend fun getApplicant(id: String): Map<String, Any?>

    suspend fun getConfig(lang: String): RemoteConfig

    suspend fun updateConfig(initConfig: SNSInitConfig, lang: String): RemoteConfig

    suspend fun getStrings(lang: String): Map<String, Any?>

    suspend fun getDocumentStatus(applicantId: String): DocumentStatus

    suspend fun getFeatureFlags(): List<DataRepository.FeatureFlags.FeatureFlag>
}
