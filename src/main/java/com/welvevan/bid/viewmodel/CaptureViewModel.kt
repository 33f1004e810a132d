/*
 * Saves a captured camera frame as an image file and publishes it through capturedFile.
 * onCaptureSuccess copies the frame's first plane, decodes and rotates it, and saves it, all
 * inside one deferred Single passed to connect.
 */
package com.welvevan.bid.viewmodel

import android.app.Application
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import androidx.lifecycle.MutableLiveData
import com.welvevan.bid.utils.ImageUtils
import app.event.ConsumableEvent as Resource
import io.reactivex.Single
import java.io.File

class CaptureViewModel(private val app: Application) : BaseViewModel(app) {

    val capturedFile = MutableLiveData<Resource<File>>()

    fun onCaptureSuccess(imageProxy: ImageProxy) {
        connect(
            Single.defer {
                // Plane 0 must hold a complete encoded image, because decodeByteArray reads these
                // bytes as a whole.
                val buffer = imageProxy.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size);
                bitmap = ImageUtils.rotateBitmap(bitmap, imageProxy.imageInfo.rotationDegrees.toFloat())
                val file = ImageUtils.saveFile(app, bitmap, 60)
                Single.just(file)
            }.ioToUi().subscribe({
                capturedFile.value = Resource(it)
            }, {
                // On failure capturedFile keeps its previous value and the error is only printed.
                it.printStackTrace()
            })
        )
    }

}
