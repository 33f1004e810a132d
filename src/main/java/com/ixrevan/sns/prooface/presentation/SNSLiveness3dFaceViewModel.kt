package com.ixrevan.sns.prooface.presentation

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.SNSDispatchers
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.prooface.data.FaceData
import com.ixrevan.sns.prooface.data.FaceLivenessResult
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext

/**
 * The 3D liveness check of the selfie step: camera frames become face data while no result is
 * there; the last face is kept to show while the check runs and with its result; the hints tell
 * the applicant what to do.
 */
internal class SNSLiveness3dFaceViewModel(
    private val dispatchers: SNSDispatchers,
    private val dataRepository: DataRepository,
) : ViewModel() {

    sealed class Hint {
        data class Text(val text: String?) : Hint()
    }

    sealed class ProcessingHint : Hint() {
        /** Whether the face is placed right in the frame. */
        data class FacePosition(val positioned: Boolean, val text: String?) : ProcessingHint()

        /** The check runs on the shown face. */
        data class Processing(val face: Bitmap?, val text: String?) : ProcessingHint()
    }

    sealed class ResultState {
        data class Success(
            val result: FaceLivenessResult,
            val retryText: String?,
            val title: String?,
            val text: String?
        ) : ResultState()
    }

    /** Keeps the last face the check got. */
    class FaceDataProcessor(private val faceBitmap: AtomicReference<Bitmap?>) {

        fun collectFace(face: FaceData) {
            faceBitmap.set(face.bitmap)
        }
    }

    val hintLiveData = MutableLiveData<Hint>()

    val liveData = MutableLiveData<ResultState>()

    val faceBitmap = AtomicReference<Bitmap?>()

    val faceDataProcessor = FaceDataProcessor(faceBitmap)

    /** Frames are taken until the check has a result. */
    fun isCapturing(): Boolean = liveData.value == null

    /** The frame scaled to the analysis size. */
    suspend fun buildFaceData(bitmap: Bitmap, size: Size, metadata: String): FaceData =
        withContext(dispatchers.io) {
            FaceData(Bitmap.createScaledBitmap(bitmap, size.width, size.height, true), size, metadata)
        }

    fun currentBitmap(): Bitmap? = faceBitmap.get()

    suspend fun getString(key: String): String? = dataRepository.loadStrings().getString(key)

    /** The key part of the result's texts. */
    fun getResultText(result: FaceLivenessResult): String = when (result) {
        is FaceLivenessResult.LiveData -> if (result.live) "live" else "notLive"
    }
}
