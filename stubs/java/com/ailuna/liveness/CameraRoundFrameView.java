// Stand-in for the liveness SDK's CameraRoundFrameView (com.ailuna.liveness, private SDK, not served): the
// oval camera frame drawn by the project's liveness.BaseFrameOverlayView, with the face-in-frame check and
// the frame colour that BaseLivenessFragment calls.
package com.ailuna.liveness;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import java.util.List;

import liveness.BaseFrameOverlayView;

public class CameraRoundFrameView extends BaseFrameOverlayView {

    public CameraRoundFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrameColor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * True when every contour point, scaled from the camera picture to this view, lies inside the
     * inner oval of the frame.
     */
    public boolean isFaceInFrame(int pictureWidth, int pictureHeight, List<PointF> contour) {
        if (contour == null || contour.isEmpty() || innerRect.isEmpty() || pictureWidth <= 0 || pictureHeight <= 0) {
            return false;
        }
        float scaleX = (float) getWidth() / pictureWidth;
        float scaleY = (float) getHeight() / pictureHeight;
        float cx = innerRect.centerX();
        float cy = innerRect.centerY();
        float rx = innerRect.width() / 2f;
        float ry = innerRect.height() / 2f;
        for (PointF p : contour) {
            float dx = (p.x * scaleX - cx) / rx;
            float dy = (p.y * scaleY - cy) / ry;
            if (dx * dx + dy * dy > 1f) return false;
        }
        return true;
    }
}
