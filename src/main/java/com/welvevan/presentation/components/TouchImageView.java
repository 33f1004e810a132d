package com.welvevan.presentation.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that the user zooms with two fingers (1x to 4x) and pans with one; the listener
 * hears every move, and the zoom and the scroll position (the image point at the view's centre,
 * from 0 to 1 on each axis) can be read back.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    private float currentZoom = 1f;
    private float offsetX;
    private float offsetY;
    private OnTouchImageViewListener listener;

    public interface OnTouchImageViewListener {
        void onMove();
    }

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = zoom / currentZoom;
                offsetX = detector.getFocusX() - (detector.getFocusX() - offsetX) * factor;
                offsetY = detector.getFocusY() - (detector.getFocusY() - offsetY) * factor;
                currentZoom = zoom;
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.listener = listener;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public PointF getScrollPosition() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) return new PointF(0.5f, 0.5f);
        float fit = fitScale(drawable);
        float imageWidth = drawable.getIntrinsicWidth() * fit * currentZoom;
        float imageHeight = drawable.getIntrinsicHeight() * fit * currentZoom;
        return new PointF((getWidth() / 2f - offsetX) / imageWidth, (getHeight() / 2f - offsetY) / imageHeight);
    }

    /**
     * Shows the image at a zoom with the given image point (0 to 1 on each axis, as
     * getScrollPosition gives it) at the view's centre; the zoom replay uses it.
     */
    public void setZoom(float zoom, float focusX, float focusY) {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) return;
        currentZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        float fit = fitScale(drawable);
        offsetX = getWidth() / 2f - focusX * drawable.getIntrinsicWidth() * fit * currentZoom;
        offsetY = getHeight() / 2f - focusY * drawable.getIntrinsicHeight() * fit * currentZoom;
        applyMatrix();
    }

    private float fitScale(Drawable drawable) {
        return Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetOffsets();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        currentZoom = 1f;
        resetOffsets();
    }

    private void resetOffsets() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) return;
        float fit = fitScale(drawable);
        offsetX = (getWidth() - drawable.getIntrinsicWidth() * fit * currentZoom) / 2f;
        offsetY = (getHeight() - drawable.getIntrinsicHeight() * fit * currentZoom) / 2f;
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) return;
        float scale = fitScale(drawable) * currentZoom;
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        setImageMatrix(matrix);
        if (listener != null) listener.onMove();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && currentZoom > MIN_ZOOM) {
                    offsetX += event.getX() - last.x;
                    offsetY += event.getY() - last.y;
                    applyMatrix();
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (currentZoom == MIN_ZOOM) performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
