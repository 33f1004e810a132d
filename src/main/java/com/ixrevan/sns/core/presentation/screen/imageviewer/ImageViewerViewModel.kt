/*
 * Turns the file and rotation passed in the argument Bundle into one view state holding a decoded
 * bitmap, the file and the rotation. The cold flow reads the arguments, picks a decoder by MIME
 * type and emits a single state. stateIn shares that flow, so the screen first sees an empty
 * ViewState and then the decoded one. Decoding errors are caught, handed to throwError and logged
 * twice instead of reaching collectors.
 */
package com.ixrevan.sns.core.presentation.screen.imageviewer

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ixrevan.log.LoggerHub
import com.ixrevan.log.LoggerType
import com.ixrevan.log.tag
import com.ixrevan.sns.core.common.decodeSampledBitmap
import com.ixrevan.sns.core.common.getMimeType
import com.ixrevan.sns.core.common.loadBitmap
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import java.io.File
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ImageViewerViewModel(
    private val args: Bundle?,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
) : SNSViewModel<ImageViewerViewModel.ViewState>(commonRepository, dataRepository) {

    data class ViewState(
        val bitmap: Bitmap? = null,
        val bitmapFile: File? = null,
        val rotation: Int = 0
    ) : SNSViewModelState

    /**
     * With WhileSubscribed and no timeout, the upstream stops when the last collector leaves. A
     * new collector then re-reads and re-decodes the file, while the last state is replayed
     * meanwhile.
     */
    override val viewState: StateFlow<ViewState> = flow {
        // as? gives null for a missing Bundle, a missing key or a value that is not a File, and
        // that leads to the empty state below.
        val file = args?.getSerializable(ARGS_FILE) as? File
        val mimeType = file?.getMimeType()
        // A missing Bundle and a missing key both give a rotation of 0.
        val rotation = args?.getInt(ARGS_ROTATION, 0) ?: 0
        if (file != null) {
            val bitmap = when (mimeType) {
                // PDF files go through a separate decoder from all other types, and both are given
                // the same 1920 limit.
                MIME_TYPE_PDF -> decodeSampledBitmap(file, maxDimension = 1920)
                else -> loadBitmap(file, maxSize = 1920)
            }
            emit(ViewState(bitmap, file, rotation))
        } else {
            emit(ViewState())
        }
    }.catch {
        // catch emits nothing, so after a failure the shared state stays at the initial empty
        // ViewState.
        throwError(it)
        LoggerHub.error(tag, it.message.orEmpty(), it)
        // Report the decoding failure even if the view model scope gets cancelled
        viewModelScope.launch(NonCancellable) {
            LoggerHub.getLogger(LoggerType.KIBANA).error(tag, "Can't decode file", it)
        }
    }
        .stateIn(viewModelScope, initialValue = ViewState(), started = SharingStarted.WhileSubscribed())

    companion object {
        const val ARGS_FILE = "file"
        const val ARGS_ROTATION = "rotation"
        const val MIME_TYPE_PDF = "application/pdf"
    }
}
