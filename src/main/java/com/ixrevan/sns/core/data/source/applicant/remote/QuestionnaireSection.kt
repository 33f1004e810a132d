package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answers of one questionnaire section, by item id.
 */
@Parcelize
data class QuestionnaireSection(
    val items: MutableMap<String, QuestionnaireValue> = mutableMapOf()
) : Parcelable
