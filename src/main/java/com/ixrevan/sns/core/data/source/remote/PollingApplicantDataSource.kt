package com.ixrevan.sns.core.data.source.remote

import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.core.data.source.applicant.ApplicantDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The server's messages about the applicant, read by asking for the applicant every
 * [periodMs]: the first answer starts the watch, each change of its review status asks for a reload.
 */
class PollingApplicantDataSource(
    private val service: SNSService,
    private val applicantId: String,
    private val periodMs: Long = 5_000L
) : ApplicantDataSource {

    override fun observeServerMessages(token: String): Flow<SNSMessage.ServerMessage?> = flow {
        var lastStatus: Any? = null
        var started = false
        while (true) {
            val review = runCatching { service.getApplicant(applicantId)["review"] }.getOrNull()
            if (!started) {
                started = true
                lastStatus = review
                emit(SNSMessage.ServerMessage.StartWatchMessage(SNSMessage.ServerMessage.Payload(token)))
            } else if (review != lastStatus) {
                lastStatus = review
                emit(SNSMessage.ServerMessage.ReloadMessage)
            }
            delay(periodMs)
        }
    }
}
