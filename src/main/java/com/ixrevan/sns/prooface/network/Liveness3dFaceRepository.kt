package com.ixrevan.sns.prooface.network

import com.ixrevan.sns.prooface.data.FaceLivenessResult

/**
 * The liveness check's server side.
 */
internal class Liveness3dFaceRepository {

    /** The answer of one check. */
    sealed class LivenessRepositoryResult {

        data class Success(val resultData: FaceLivenessResult) : LivenessRepositoryResult()
    }
}
