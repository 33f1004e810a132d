/*
 * Draws an Android View in place of a run of text. The span gives the text layout the view's
 * laid-out width and font metrics aligned to the view's baseline, then draws the view at the
 * span's position. Both sizing and drawing first call measureView, which measures the view again
 * only when the width limit from WidthProvider has changed or the view has requested layout.
 */
package com.tokenautocomplete;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wrapper class to make a view appear inside some text.
 */
public class ViewSpan extends ReplacementSpan {
    protected View view;
    private WidthProvider widthProvider;
    private int cachedWidth = -1;

    public interface WidthProvider {
        int getMaxViewSpanWidth();
    }

    /**
     * @param view will be measured and laid out before length is determined
     */
    public ViewSpan(View view, WidthProvider widthProvider) {
        this.widthProvider = widthProvider;
        this.view = view;
        // A view must have layout params to be measured/laid out.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void measureView() {
        int newWidth = widthProvider.getMaxViewSpanWidth();
        if (newWidth != cachedWidth || view.isLayoutRequested()) {
            cachedWidth = widthProvider.getMaxViewSpanWidth();
            // A limit of 0 is passed as UNSPECIFIED, so the view takes its natural width; any
            // other limit is AT_MOST that width. Height is always unconstrained.
            view.measure(View.MeasureSpec.makeMeasureSpec(cachedWidth, cachedWidth == 0 ? View.MeasureSpec
                    .UNSPECIFIED : View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                    .UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        measureView();
        canvas.save();
        canvas.translate(x, top);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        measureView();

        if (fontMetricsInt != null) {
            int height = view.getMeasuredHeight();
            int baseLineOffset = view.getBaseline();
            // A view with no baseline reports -1. The bottom edge then serves as the baseline, so
            // a 40px view gets ascent -40 and descent 0.
            if (baseLineOffset == -1) {
                baseLineOffset = height;
            }
            fontMetricsInt.ascent = fontMetricsInt.top = -baseLineOffset;
            fontMetricsInt.descent = fontMetricsInt.bottom = height - baseLineOffset;
        }
        // The view was laid out from x=0, so its right edge equals its measured width.
        return view.getRight();
    }
}
