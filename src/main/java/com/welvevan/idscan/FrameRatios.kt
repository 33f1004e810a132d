package com.welvevan.idscan

/** A field's place as fractions of the passport frame's width and height. */
data class FrameRatios(
    val xRatio: Float,
    val yRatio: Float,
    val widthRatio: Float,
    val heightRatio: Float
)
