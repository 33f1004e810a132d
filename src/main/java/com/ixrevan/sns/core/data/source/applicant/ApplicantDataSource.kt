package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.flow.Flow

/**
 * The server's messages about the applicant, for the given access token.
 */
interface ApplicantDataSource {

    fun observeServerMessages(token: String): Flow<SNSMessage.ServerMessage?>
}
