package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The service's answer to the chip data: result code 1 when it accepted them.
 */
data class MrtdResponse(val resultCode: Int = 0)
