package com.ixrevan.sns.prooface.data

import android.graphics.Bitmap
import android.util.Size

/**
 * One camera frame of the applicant's face for the liveness check: the frame scaled to the
 * analysis [size], with the [metadata] the frame's analysis gave.
 */
data class FaceData(
    val bitmap: Bitmap,
    val size: Size,
    val metadata: String
)
