/*
 * Draws a circular progress ring: a full faint circle underneath, with an arc on top that starts
 * at 12 o'clock and sweeps in proportion to progress within the min to max range. Stroke width,
 * colours, progress and range are read once from XML attributes in the constructor. The setters
 * then update the matching paint and trigger a redraw. onMeasure forces the view to be square and
 * insets the drawing rectangle by half the stroke so the ring is not clipped. The only constructor
 * takes an AttributeSet.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvevan.R;
import com.welvevan.Styleables;

public class CircleProgressBar extends View {
    private int backgroundColor;
    private Paint backgroundPaint;
    private int progressColor;
    private Paint progressPaint;
    private float progress = 0;
    private float strokeWidth = 4f;
    private RectF rectF;
    /**
     * -90 degrees is straight up, because Canvas angles start at 3 o'clock and run clockwise.
     */
    private int startAngle = -90;
    private int min = 0;
    private int max = 100;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = adjustAlpha(Color.DKGRAY, 0.3f);
        progressColor = Color.DKGRAY;
        init(context, attrs);
    }

    /**
     * Scales only the alpha channel. Color.DKGRAY is fully opaque, so a factor of 0.3 gives
     * round(255 * 0.3) = 77.
     */
    private int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Reads the styled attributes, falling back to the current field values, then builds the two
     * stroke paints from the results.
     */
    private void init(Context context, AttributeSet attrs) {
        rectF = new RectF();
        TypedArray typedArrays = context.getTheme().obtainStyledAttributes(attrs, Styleables
                .CircleProgressBar, 0, 0);

        try {
            // These are attribute indices into Styleables.CircleProgressBar, so they must
            // match the order of that array.
            strokeWidth = typedArrays.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth,
                    strokeWidth);
            progress = typedArrays.getFloat(R.styleable.CircleProgressBar_cpbProgress, progress);
            backgroundColor = typedArrays.getInt(R.styleable.CircleProgressBar_cpbBackgroundColor,
                    backgroundColor);
            progressColor = typedArrays.getInt(R.styleable.CircleProgressBar_cpbProgressColor,
                    progressColor);
            min = typedArrays.getInt(R.styleable.CircleProgressBar_cpbMin, min);
            max = typedArrays.getInt(R.styleable.CircleProgressBar_cpbMax, max);
        } finally {
            // Recycling the TypedArray in finally returns it to the pool even if reading an
            // attribute throws.
            typedArrays.recycle();
        }
        // When only the progress colour is customised, the background becomes that colour at 30%
        // alpha. A background set explicitly to the default faint gray is treated the same way.
        if (progressColor != Color.DKGRAY && backgroundColor == adjustAlpha(Color.DKGRAY, 0.3f)) {
            backgroundColor = adjustAlpha(progressColor, 0.3f);
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background circle is drawn first, so the progress arc is painted over it.
        canvas.drawOval(rectF, backgroundPaint);

        // Sweep is measured against the range from min to max. For example, progress 25 with min 0
        // and max 100 gives 90 degrees. A max equal to min gives an infinite or NaN angle.
        float angle = 360 * (progress - min) / (max - min);
        canvas.drawArc(rectF, startAngle, angle, false, progressPaint);
    }

    @Override
    protected  void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec's size for EXACTLY and AT_MOST, and the suggested minimum
        // only when the spec is UNSPECIFIED.
        int desiredHeight = getDefaultSize(getSuggestedMinimumHeight(),  heightMeasureSpec);
        int desiredWidth = getDefaultSize(getSuggestedMinimumWidth(),  widthMeasureSpec);
        int min = Math.min(desiredWidth, desiredHeight);

        // Takes the smaller side to keep the ring circular. For 200 by 150 with a stroke of 4, the
        // view is 150 square and the oval spans 2 to 148.
        setMeasuredDimension(min, min);
        rectF.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (backgroundPaint != null) {
            backgroundPaint.setColor(backgroundColor);
        }
        invalidate();
    }

    /**
     * No clamping: values outside the min to max range are passed straight into the sweep angle.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }
        invalidate();
    }
}
