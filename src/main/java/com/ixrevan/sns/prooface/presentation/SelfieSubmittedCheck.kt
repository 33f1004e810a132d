/*
 * Checks loaded application data and finishes the view model as dismissed when all selfie
 * documents count as submitted and approved or reviewing. It returns without acting when the
 * config result carries a flag, or when the document status or applicant result is missing or
 * unsuccessful.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.FinishResult
import com.ixrevan.sns.core.data.model.ApplicantDocumentComparator
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.prooface.log
import kotlinx.coroutines.CoroutineScope

internal class SelfieSubmittedCheck(
    private val scope: CoroutineScope,
    private val viewModel: SNSLiveness3dFaceViewModel,
) : suspend (DataRepository.ApplicationData?) -> Unit {

    override suspend fun invoke(data: DataRepository.ApplicationData?) {
        // Null data or a failed config result leaves flow null, so the check continues.
        val configResult = data?.configResult?.successOrNull()
        val flow = configResult?.flag

        if (flow != null) return

        val documentStatus = data?.documentStatusResult

        val documents = documentStatus?.successOrNull()?.documents ?: return
        val applicant = data?.applicantResult?.successOrNull() ?: return
        // With no selfie documents both counts are zero, so the check still dismisses.
        val selfieCount = documents.count { it.type.value.contains("SELFIE") }
        val selfies = documents
            .sortedWith(ApplicantDocumentComparator(applicant))
            .filter { it.type.value.contains("SELFIE") }
            .count { it.isSubmitted() && (it.isApproved() || it.isReviewing()) }

        // Every selfie document is already submitted and approved or under review
        if (selfies == selfieCount) {
            log(scope.getTag(), "Selfie already submitted, aborting liveness check")
            viewModel.finish(FinishResult.Dismissed())
        }
    }
}
