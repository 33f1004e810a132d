/*
 * Handles a click on a link in the terms text, choosing by key. The support key emits a support
 * event, gtc and pp show inline HTML or open a URL, and any other key is opened as a link as it
 * stands. Exceptions are logged, not rethrown.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.LoggerType
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import kotlinx.coroutines.CoroutineScope

class TermsLinkClickHandler(
    private val linkKey: String,
    private val state: SNSApplicantStatusViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (linkKey) {
                "support" -> {
                    state.emit(SNSViewModel.ShowSupportEvent)
                }
                "gtc" -> {
                    val htmlContent = state.getString("sns_tos_GTC_html") ?: ""
                    val urlContent = state.getString("sns_tos_GTC_url") ?: ""

                    // For gtc, inline HTML is preferred over the URL, and nothing happens when
                    // both are empty.
                    if (htmlContent.isNotEmpty()) {
                        state.emit(SNSApplicantStatusViewModel.ShowWebPageEvent(htmlContent))
                    } else if (urlContent.isNotEmpty()) {
                        state.onLinkClicked(urlContent)
                    }
                }
                "pp" -> {
                    val agreements = state.resourceProvider.currentAgreements()
                    // Only the first agreement is used. A null or empty list falls back to the
                    // localized strings.
                    val activeAgreement = agreements?.firstOrNull()

                    // The agreement's own texts take precedence over the localized ones
                    val htmlContent = activeAgreement?.agreement?.html ?: state.getString("sns_tos_PP_html") ?: ""
                    val urlContent = activeAgreement?.agreement?.url ?: state.getString("sns_tos_PP_url") ?: ""

                    // Unlike gtc, pp prefers the URL over inline HTML.
                    if (urlContent.isNotEmpty()) {
                        state.onLinkClicked(urlContent)
                    } else if (htmlContent.isNotEmpty()) {
                        state.emit(SNSApplicantStatusViewModel.ShowWebPageEvent(htmlContent))
                    }
                }
                else -> state.onLinkClicked(linkKey)
            }
        } catch (e: Exception) {
            // The error is written both to the KIBANA logger and to the default one. The scope is
            // used only to get the log tag.
            LoggerHub.getLogger(LoggerType.KIBANA).e(
                scope.getTag(),
                "An error when a user clicks on terms links...",
                e
            )
            LoggerHub.e(
                scope.getTag(),
                "An error when a user clicks on terms links...",
                e
            )
        }
    }
}
