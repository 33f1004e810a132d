/*
 * Animates a view's layout height between zero and a target over 200 ms. It grows when down is
 * true and shrinks otherwise, writing the height into the layout params on every frame and
 * requesting a new layout.
 */
package com.welvevan.presentation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that expands or collapses a view's height.
 */
public class ListResizeAnimation extends Animation {

  private final View view;
  private final int targetHeight;
  private final boolean down;

  public ListResizeAnimation(View view, int targetHeight, boolean down) {
    this.view = view;
    this.targetHeight = targetHeight;
    this.down = down;
    this.setDuration(200);

    // Expanding starts the view visible at height 1.
    if (down) {
      view.getLayoutParams().height = 1;
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // With target 200 at time 0.25, down gives 50 and up gives 150; the cast truncates toward
    // zero.
    int newHeight = (int)(down
                          ? targetHeight * interpolatedTime
                          : targetHeight * (1.0f - interpolatedTime));
    view.getLayoutParams().height = newHeight;
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
