// Stand-in for Robinhood Spark's SparkView (com.robinhood.spark, not served here): draws the adapter's
// points as one line scaled to the view; the animators of com.robinhood.spark.animation (in src/main) read the line path and
// hand back the part to draw.
package com.robinhood.spark;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SparkView extends View {
    private final Path sparkPath = new Path();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path renderPath;
    private SparkAdapter adapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populatePath();
        }
    };

    public SparkView(Context context) {
        this(context, null);
    }

    public SparkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFF000000);
    }

    public SparkAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SparkAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataSetObserver);
        populatePath();
    }

    /** The full line, in view coordinates. */
    public Path getSparkLinePath() {
        return new Path(sparkPath);
    }

    /** Draws the given path in place of the full line (used by animators), or the full line when null. */
    public void setAnimationPath(Path animationPath) {
        renderPath = animationPath;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        populatePath();
    }

    private void populatePath() {
        sparkPath.reset();
        renderPath = null;
        int count = adapter == null ? 0 : adapter.getCount();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count < 2 || width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            minX = Math.min(minX, adapter.getX(i));
            maxX = Math.max(maxX, adapter.getX(i));
            minY = Math.min(minY, adapter.getY(i));
            maxY = Math.max(maxY, adapter.getY(i));
        }
        float scaleX = maxX > minX ? width / (maxX - minX) : 0;
        float scaleY = maxY > minY ? height / (maxY - minY) : 0;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + (adapter.getX(i) - minX) * scaleX;
            float y = getPaddingTop() + height - (adapter.getY(i) - minY) * scaleY;
            if (i == 0) sparkPath.moveTo(x, y);
            else sparkPath.lineTo(x, y);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(renderPath != null ? renderPath : sparkPath, linePaint);
    }
}
