/*
 * Overlay graphic that darkens everything outside the passport frame and outlines the frame, a
 * left block and the FullName, Birthday and Number fields in red. The frame is computed from the
 * first canvas size and cached in rectF, so later draws reuse it. A path with an inverse fill
 * stands for the area outside the frame, and clipping to it limits the final drawColor to that
 * area.
 */
package com.welvevan.idscan.passport

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.welvevan.idscan.FrameType
import com.welvevan.idscan.PassportStockInfo
import com.welvevan.mlkit.google.common.GraphicOverlay

class PassportOverlay(graphicOverlay: GraphicOverlay) : GraphicOverlay.Graphic(graphicOverlay) {

    private val mTransparentPaint = Paint()
    private val mSemiBlackPaint = Paint()
    private val mBorderPaint = Paint()
    private val mPath = Path()
    /**
     * Set on the first draw and never recomputed, so a later canvas of a different size keeps the
     * first frame.
     */
    private var rectF: RectF? = null

    init {
        mTransparentPaint.color = Color.TRANSPARENT
        mTransparentPaint.strokeWidth = 10f

        // Set the Paint Class for the overlay View
        mSemiBlackPaint.color = Color.TRANSPARENT
        mSemiBlackPaint.strokeWidth = 10f

        // Border Paint Settings
        mBorderPaint.color = Color.RED
        mBorderPaint.strokeWidth = 5f
        mBorderPaint.style = Paint.Style.STROKE

    }

    override fun draw(canvas: Canvas) {
        // Without the reset, addRect would stack one more rectangle into the path on every draw.
        mPath.reset()

        if (rectF == null) rectF = PassportStockInfo.calculatePassportFrame(
            canvas.width,
            canvas.height
        )

        // Draw border
        val offset = 2f
        // Grown by 2 px on each side, so the 5 px stroke is centred just outside the frame edge.
        var borderRect = rectF!!.let {
            RectF(
                it.left - offset, it.top - offset,
                it.right + offset, it.bottom + offset
            )
        }
        // Covers the left 32.8% of the frame width, e.g. about 262 px of an 800 px frame, plus the
        // same 2 px margin.
        val block = rectF!!.let {
            RectF(
                it.left - offset, it.top - offset,
                it.left + it.width() * 0.328f + offset, it.bottom + offset
            )
        }
        mPath.addRect(rectF!!, Path.Direction.CW)
        // With INVERSE_EVEN_ODD, the filled region of the path becomes everything outside rectF.
        mPath.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.drawRect(rectF!!, mTransparentPaint)
        canvas.drawRect(borderRect, mBorderPaint)
        canvas.drawRect(block, mBorderPaint)
        canvas.drawRect(
            PassportStockInfo.getIdFrame(
                rectF!!,
                com.welvevan.idscan.FrameType.FullName
            ), mBorderPaint
        )
        canvas.drawRect(
            PassportStockInfo.getIdFrame(
                rectF!!,
                FrameType.Birthday
            ), mBorderPaint
        )
        canvas.drawRect(
            PassportStockInfo.getIdFrame(
                rectF!!,
                FrameType.Number
            ), mBorderPaint
        )
        canvas.drawPath(mPath, mSemiBlackPaint)
        // After this clip, drawColor only paints outside the frame and leaves the inside undimmed.
        canvas.clipPath(mPath)
        canvas.drawColor(Color.parseColor("#A6000000"))
    }

}
