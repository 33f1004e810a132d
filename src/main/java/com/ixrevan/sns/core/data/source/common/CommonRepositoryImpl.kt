package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.remote.response.ApplicantResponseMapper
import com.ixrevan.sns.core.data.source.remote.SNSService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the SDK state, ready once the SDK was started with an access token, and sends the
 * applicant's accepted agreement.
 */
class CommonRepositoryImpl(
    private val service: SNSService,
    private val settings: Map<String, Any?>? = null
) : CommonRepository {

    private val state = MutableStateFlow<SNSSDKState?>(SNSSDKState.Ready)

    override fun observeData(): StateFlow<SNSSDKState?> = state

    override fun setSdkState(state: SNSSDKState) {
        this.state.value = state
    }

    override suspend fun loadSettingsMap(): Map<String, Any?>? = settings

    override suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Applicant =
        ApplicantResponseMapper.map(service.sendAgreement(applicant.id, agreement))
}
