/*
 * Logs each chat message string a flow emits, then passes it to the fragment's view model.
 */
package com.ixrevan.sns.videoident.presentation

import com.ixrevan.sns.videoident.VideoIdentLogger
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageCollector(
    private val fragment: SNSVideoIdentFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        VideoIdentLogger.log("SNSVideoIdent", "message: $value")

        fragment.viewModel.onChatMessage(value)
    }
}
