/*
 * Builds face data from each bitmap, size and string triple via the view model and forwards it
 * downstream only while the view model is capturing.
 */
package com.ixrevan.sns.prooface.presentation

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.prooface.data.FaceData
import kotlinx.coroutines.flow.FlowCollector

internal class BitmapTransformCollector<T>(
    private val downstream: FlowCollector<FaceData>,
    private val viewModel: SNSLiveness3dFaceViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as Triple<Bitmap, Size, String>
        if (viewModel.isCapturing()) {
            val transformDeferred = viewModel.buildFaceData(value.first, value.second, value.third)
            // Checked again so that a result built after capture has stopped is dropped.
            if (viewModel.isCapturing()) {
                downstream.emit(transformDeferred)
            }
        }
    }
}
