package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One choice of a select field: the [value] sent and the [title] shown. */
@Parcelize
data class SelectOption(
    val value: String,
    val title: String?
) : Parcelable
