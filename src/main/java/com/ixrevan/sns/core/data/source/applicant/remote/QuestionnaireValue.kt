package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One answer: a single value, or the values of a multiple choice.
 */
@Parcelize
data class QuestionnaireValue(
    val value: String? = null,
    val values: List<String>? = null
) : Parcelable
