package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.prooface.data.FaceLivenessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow and emits each transformed result to this collector. */
private suspend fun FlowCollector<FaceLivenessResult>.transformFaceFlow(
    flow: Flow<FaceLivenessResult>,
    viewModel: SNSLiveness3dFaceViewModel
) {
    flow.collect { result ->
        if (result is FaceLivenessResult.LiveData) {
            // Only LiveData results get the face bitmap, read fresh for each one; other results
            // pass through unchanged.
            emit(result.onBitmapObtained(viewModel.faceBitmap.get()))
        } else {
            emit(result)
        }
    }
}
