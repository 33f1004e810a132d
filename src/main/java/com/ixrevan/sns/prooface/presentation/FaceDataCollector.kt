/*
 * Passes each emitted value, cast to FaceData, to the view model's face data processor.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.prooface.data.FaceData
import kotlinx.coroutines.flow.FlowCollector

internal class FaceDataCollector<T>(
    private val viewModel: SNSLiveness3dFaceViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.faceDataProcessor.collectFace(value as FaceData)
    }
}
