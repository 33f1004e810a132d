package com.ixrevan.sns.prooface.presentation

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrevan.log.getTag
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.core.SNSDispatchers
import com.ixrevan.sns.core.analytics.Analytics
import com.ixrevan.sns.core.common.FinishResult
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.prooface.data.FaceData
import com.ixrevan.sns.prooface.data.FaceLivenessResult
import com.ixrevan.sns.prooface.network.Liveness3dFaceRepository
import com.ixrevan.sns.prooface.network.LivenessResultMapper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The 3D liveness check of the selfie step: camera frames become face data while no result is
 * there; every [FRAMES_PER_CHECK] faces go to the liveness check; the last face is kept to show
 * while the check runs and with its result; the hints tell the applicant what to do. A live face
 * ends the step; any other result offers to try again.
 */
internal class SNSLiveness3dFaceViewModel(
    application: Application,
    private val dispatchers: SNSDispatchers,
    private val resultMapper: LivenessResultMapper,
    private val repository: Liveness3dFaceRepository,
    private val analytics: Analytics,
    private val logger: Logger,
    private val errorHandler: SNSErrorHandler?,
) : AndroidViewModel(application) {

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

        /** The check could not be made. */
        data class Error(val retryText: String?, val text: String?) : ResultState()
    }

    /** Keeps the last face the check got, and the faces of the next check. */
    inner class FaceDataProcessor(private val faceBitmap: AtomicReference<Bitmap?>) {

        private val faces = mutableListOf<FaceData>()

        fun collectFace(face: FaceData) {
            faceBitmap.set(face.bitmap)
            faces.add(face)
            if (faces.size >= FRAMES_PER_CHECK && checking.compareAndSet(false, true)) {
                check(faces.toList())
                faces.clear()
            }
        }
    }

    val hintLiveData = MutableLiveData<Hint>()

    val liveData = MutableLiveData<ResultState>()

    /** How the screen ends. */
    val finishLiveData = MutableLiveData<FinishResult>()

    val faceBitmap = AtomicReference<Bitmap?>()

    val faceDataProcessor = FaceDataProcessor(faceBitmap)

    private val checking = AtomicBoolean(false)

    private val frames = MutableSharedFlow<Triple<Bitmap, Size, String>>(extraBufferCapacity = FRAMES_PER_CHECK)

    init {
        viewModelScope.launch { FacePositionFlagUpdate(this@SNSLiveness3dFaceViewModel) }
        viewModelScope.launch {
            frames.collect(BitmapTransformCollector(FaceDataCollector<FaceData>(this@SNSLiveness3dFaceViewModel), this@SNSLiveness3dFaceViewModel))
        }
    }

    /** A camera frame, to be checked at the analysis [size]; [metadata] tells how it was taken. */
    fun onFrame(bitmap: Bitmap, size: Size, metadata: String) {
        frames.tryEmit(Triple(bitmap, size, metadata))
    }

    /** Frames are taken until the check has a result. */
    fun isCapturing(): Boolean = liveData.value == null && !checking.get()

    /** The frame scaled to the analysis size. */
    suspend fun buildFaceData(bitmap: Bitmap, size: Size, metadata: String): FaceData =
        withContext(dispatchers.io) {
            FaceData(Bitmap.createScaledBitmap(bitmap, size.width, size.height, true), size, metadata)
        }

    fun currentBitmap(): Bitmap? = faceBitmap.get()

    suspend fun getString(key: String): String? = repository.loadStrings().getString(key)

    /** The key part of the result's texts. */
    fun getResultText(result: FaceLivenessResult): String = when (result) {
        is FaceLivenessResult.LiveData -> if (result.live) "live" else "notLive"
    }

    fun finish(result: FinishResult) {
        finishLiveData.postValue(result)
    }

    /** Takes new frames after a result that was no live face. */
    fun retry() {
        liveData.value = null
        viewModelScope.launch { FacePositionFlagUpdate(this@SNSLiveness3dFaceViewModel) }
    }

    private fun check(faces: List<FaceData>) {
        viewModelScope.launch {
            ProcessingHintUpdate(this@SNSLiveness3dFaceViewModel)
            val slowConnection = launch {
                delay(SLOW_CONNECTION_MS)
                SlowConnectionHintContinuation(this@SNSLiveness3dFaceViewModel)(this)
            }
            val result = repository.check(faces, resultMapper)
            slowConnection.cancel()
            when (result) {
                is Liveness3dFaceRepository.LivenessRepositoryResult.Success -> {
                    logger.i(getTag(), "Liveness check: ${getResultText(result.resultData)}", null)
                    ResultPostCoroutine(this@SNSLiveness3dFaceViewModel, result)(this)
                    if ((result.resultData as? FaceLivenessResult.LiveData)?.live == true) {
                        finish(FinishResult.Success())
                    }
                }
                is Liveness3dFaceRepository.LivenessRepositoryResult.Error -> {
                    logger.e(getTag(), "Liveness check failed", result.exception)
                    errorHandler?.onError(result.exception)
                    liveData.postValue(
                        ResultState.Error(getString("sns_facescan_action_retry"), getString("sns_oops_network_html"))
                    )
                }
            }
            checking.set(false)
        }
    }

    private companion object {
        const val FRAMES_PER_CHECK = 3
        const val SLOW_CONNECTION_MS = 10_000L
    }
}
