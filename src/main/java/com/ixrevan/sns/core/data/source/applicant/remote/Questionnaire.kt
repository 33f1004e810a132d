package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A questionnaire of the applicant's level: its sections ([items]) in order, each with its fields; a
 * hidden item breaks the questionnaire into pages.
 */
@Parcelize
data class Questionnaire(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val items: List<Item>? = null
) : Parcelable {

    @Parcelize
    data class Item(
        val sectionId: String? = null,
        val name: String? = null,
        val title: String? = null,
        val hidden: Boolean? = null,
        val condition: String? = null,
        val fields: List<FieldConfig>? = null
    ) : Parcelable
}
