package com.ixrevan.sns.core.data.model

/**
 * Fields that are sent apart from the applicant's info: email and phone go with the applicant itself.
 */
object FieldFilter {

    private val excluded = setOf(FieldName.email.value, FieldName.phone.value)

    fun isExcluded(key: String): Boolean = key in excluded
}
