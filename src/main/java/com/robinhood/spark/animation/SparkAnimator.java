package com.robinhood.spark.animation;

import android.animation.Animator;

import com.robinhood.spark.SparkView;

/**
 * Implementations may return null when there is nothing to animate, so callers must check the
 * result.
 */
public interface SparkAnimator {

    /**
     * Create an Animator to target the provided SparkView.
     */
    public Animator getAnimation(SparkView sparkView);

}
