/*
 * Geometry shared by the scanner's cropping and the overlay's drawing, so the drawn boxes and the
 * cropped regions come from the same numbers. calculatePassportFrame places the passport rectangle
 * in a width by height area. getIdFrame scales one FrameType's fixed ratios by that rectangle's
 * size and shifts the result by its left and top.
 */
package com.welvevan.idscan

import android.graphics.RectF

object PassportStockInfo {

    // Centered frame with 10% side margins and a 19:13 width to height ratio
    fun calculatePassportFrame(width: Int, height: Int): RectF {
        // Integer math: a width of 1000 gives a margin of 100, a frame width of 800 and a height
        // of 547.37. With a height of 800, top = 400 - 273.68 = 126.32, which gives (100, 126.32,
        // 900, 673.68).
        val multiplier = width * 10 / 100
        val fullNameFrameWidth = (width - multiplier * 2).toFloat()
        val frameHeight = fullNameFrameWidth * 13 / 19
        val top = (height / 2) - frameHeight / 2
        return RectF(
            multiplier.toFloat(),
            top,
            width - multiplier.toFloat(),
            frameHeight + top
        )
    }

    /**
     * Uses the rect's left and top as offsets, so the result is in the same coordinates as rect.
     */
    fun getIdFrame(rect: RectF, frameType: FrameType): RectF = getIdFrame(
        rect.width(), rect.height(),
        frameType,
        rect.left,
        rect.top
    )

    private fun getIdFrame(
        width: Float,
        height: Float,
        frameType: FrameType,
        offsetX: Float = 0F,
        offsetY: Float = 0F
    ): RectF {
        val frame = getIdFrame(frameType)

        // For FirstName in an 800 by 547.37 frame at the origin: left 328, right 728, top 139.03,
        // bottom 182.82.
        val left = width * frame.xRatio
        val right = left + width * frame.widthRatio
        val top = height * frame.yRatio
        val bottom = top + height * frame.heightRatio

        return RectF(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY)
    }

    /**
     * Ratios are fractions of the frame's width and height. LastName2 is LastName at double
     * height. FullName runs from .094 to .414, where MiddleName ends and Birthday starts. Number
     * ends at the right edge (.91 + .09 = 1).
     */
    private fun getIdFrame(frameType: FrameType): FrameRatios {
        return when (frameType) {
            FrameType.LastName -> FrameRatios(
                xRatio = 0.41f,
                yRatio = .094f,
                widthRatio = .5f,
                heightRatio = .08f
            )
            FrameType.LastName2 -> FrameRatios(
                xRatio = 0.41f,
                yRatio = .094f,
                widthRatio = .5f,
                heightRatio = .16f
            )
            FrameType.FirstName -> FrameRatios(
                xRatio = 0.41f,
                yRatio = .254f,
                widthRatio = .5f,
                heightRatio = .08f
            )
            FrameType.MiddleName -> FrameRatios(
                xRatio = .41f,
                yRatio = .334f,
                widthRatio = .5f,
                heightRatio = .08f
            )
            FrameType.Birthday -> FrameRatios(
                xRatio = .57f,
                yRatio = .414f,
                widthRatio = .34f,
                heightRatio = .08f
            )
            FrameType.FullName -> FrameRatios(
                xRatio = .41f,
                yRatio = .094f,
                widthRatio = .5f,
                heightRatio = .32f
            )
            FrameType.Number -> FrameRatios(
                xRatio = .91f,
                yRatio = .174f,
                widthRatio = .09f,
                heightRatio = .59f
            )
        }
    }
}
