/*
 * Builds an animator that draws the spark line progressively from its start. On each frame it
 * trims the view's line path to the fraction of its full length reached so far and hands the
 * result back to the view.
 */
package com.robinhood.spark.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.robinhood.spark.SparkView;

public class LineSparkAnimator implements SparkAnimator {

    @Override
    public Animator getAnimation(final SparkView sparkView) {
        final ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f);

        final Path path = sparkView.getSparkLinePath();
        // Returns null when there is no path or its length is zero, so callers must handle a
        // missing animator.
        if (path == null) {
            return null;
        }

        final PathMeasure measure = new PathMeasure(path, false);
        final float pathLength = measure.getLength();
        if (pathLength <= 0f) {
            return null;
        }

        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                float length = pathLength * value;
                path.reset();
                // Example: a length of 200 at value 0.25 copies the first 50 units.
                measure.getSegment(0, length, path, true);
                sparkView.setAnimationPath(path);
            }
        });

        return animation;
    }

}
