package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The questionnaires the applicant has already answered; a form is prefilled from the one of its id. */
@Parcelize
data class QuestionnaireSummary(
    val questionnaires: List<ApplicantQuestionnaire>? = null
) : Parcelable
