package com.ixrevan.sns.prooface.network

import com.ixrevan.sns.prooface.data.FaceLivenessResult

/**
 * Reads the service's answer to a liveness check.
 */
internal class LivenessResultMapper {

    fun map(response: Map<String, Any?>): FaceLivenessResult = FaceLivenessResult.LiveData(response["live"] == true)
}
