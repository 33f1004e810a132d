package com.ixrevan.sns.core.data.model.remote

/**
 * An applicant property the level defines.
 */
data class CustomField(val key: String, val value: String)
