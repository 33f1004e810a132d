package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The applicant's answers to one questionnaire, by section id.
 */
@Parcelize
data class ApplicantQuestionnaire(
    val id: String? = null,
    val sections: MutableMap<String, QuestionnaireSection> = mutableMapOf()
) : Parcelable
