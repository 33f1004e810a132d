package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlinx.coroutines.flow.StateFlow

/**
 * The SDK-wide state and the requests every screen shares.
 */
interface CommonRepository {

    fun observeData(): StateFlow<SNSSDKState?>

    fun setSdkState(state: SNSSDKState)

    suspend fun loadSettingsMap(): Map<String, Any?>?

    suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Applicant
}
