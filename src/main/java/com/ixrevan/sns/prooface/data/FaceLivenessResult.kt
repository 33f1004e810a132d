package com.ixrevan.sns.prooface.data

import android.graphics.Bitmap

/**
 * What the liveness check answered.
 */
sealed class FaceLivenessResult {

    /** The check's verdict on whether a live face was in front of the camera, with that face. */
    data class LiveData(val live: Boolean, val bitmap: Bitmap? = null) : FaceLivenessResult() {

        fun onBitmapObtained(bitmap: Bitmap?): LiveData = copy(bitmap = bitmap)
    }
}
