/*
 * Reacts to each repository update for the status screen. When the data carries an error, it hands
 * that error to the view model. Otherwise it takes the applicant, config and document status out
 * of the data and pushes them into the view model's state.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.data.model.ApplicantDocumentComparator
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import logging.d

class ApplicantDataUpdater(
    private val viewModel: SNSApplicantStatusViewModel
) : suspend (DataRepository.ApplicationData?) -> Unit {

    override suspend operator fun invoke(repoData: DataRepository.ApplicationData?) {
        LoggerHub.d(viewModel.getTag(), "Data repo updated")

        // A null repoData reaches neither the error handler nor the state update, because both
        // branches go through ?.
        repoData?.getFirstError()?.let {
            viewModel.handleError(it)
        } ?: repoData?.let {
            val applicant = it.applicant.getOrNull()
            val config = it.config.getOrNull()
            val documentStatus = it.documentStatus.getOrNull()

            // Documents are ordered for the applicant when one is known
            val documents = documentStatus?.documents?.let { docs ->
                applicant?.let { applicant ->
                    docs.sortedWith(ApplicantDocumentComparator(applicant))
                } ?: docs
            }

            // Config, applicant and documents may each be null here, and they are passed on as
            // they are.
            viewModel.updateState(config, applicant, documents)
        }
    }
}
