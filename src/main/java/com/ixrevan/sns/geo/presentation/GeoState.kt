package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.model.FormItem

/**
 * The proof of address screen: waiting for a location, the detected address as a form, the
 * applicant's address on file, an error, or done.
 */
sealed class GeoState : SNSViewModel.SNSViewModelState {

    object Idle : GeoState()

    object Done : GeoState()

    class ErrorState(
        val header: CharSequence?,
        val message: CharSequence?,
        val messageIcon: String?,
        val positiveButtonText: CharSequence?,
        val negativeButtonText: CharSequence?
    ) : GeoState()

    class ReadyState(
        val header: CharSequence?,
        val message: CharSequence?,
        val formItems: List<FormItem>,
        val country: String?,
        val config: AppConfig,
        val positiveButtonText: CharSequence?,
        val negativeButtonText: CharSequence? = null
    ) : GeoState()

    class PreviewState(
        val header: CharSequence?,
        val description: CharSequence?,
        val geoExtras: Applicant.ApplicantExtras?,
        val actionText: CharSequence?,
        val secondaryActionText: CharSequence?
    ) : GeoState()
}
