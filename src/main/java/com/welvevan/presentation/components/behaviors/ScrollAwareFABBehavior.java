/*
 * Links a FloatingActionButton to the Snackbars and nested scrolls around it in a
 * CoordinatorLayout. Each time a Snackbar changes, the button is shrunk by the share of the
 * Snackbar's height that overlaps it. A vertical scroll that consumes distance downward hides the
 * button. A scroll upward shows it again, but only while the static tab index set by setActualTab
 * is 1 or 2.
 */
package com.welvevan.presentation.components.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Behavior that shrinks the Floating Action Button when a Snackbar overlaps it
 * and hides or shows it on vertical scroll.
 */
public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    /**
     * Static, so one value is shared by every instance. It starts at -2, so upward scrolls never
     * show the button until setActualTab sets 1 or 2.
     */
    private static int actualTab = -2;

    /**
     * This (Context, AttributeSet) constructor is the form CoordinatorLayout uses when the
     * behavior is named in a layout attribute.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    /**
     * Returns 0 when no Snackbar overlaps the button. Otherwise it returns the most negative value
     * of translationY minus height over all overlapping Snackbars.
     */
    private float getFabTranslationYForSnackbar(CoordinatorLayout parent, FloatingActionButton fab) {
        float minOffset = 0;
        final List<View> dependencies = parent.getDependencies(fab);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            final View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(fab, view)) {
                minOffset = Math.min(minOffset,
                        ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }

        return minOffset;
    }

    public static void setActualTab(int tab) {
        actualTab = tab;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    /**
     * Example: a Snackbar 100 px tall with translationY 30 gives transY −70, percentComplete 0.7
     * and scale 0.3.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        float transY = getFabTranslationYForSnackbar(parent, fab);
        float percentComplete = -transY / dependency.getHeight();
        float scaleFactor = 1 - (percentComplete);

        fab.setScaleX(scaleFactor);
        fab.setScaleY(scaleFactor);
        // Returns false because only the scale changes and the button is not moved.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // An exact match, so a scroll that reports both axes at once is not followed.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Sets INVISIBLE after the hide animation, which is the state the
                    // upward-scroll branch checks for with != VISIBLE.
                    child.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            if (actualTab == 1 || actualTab == 2) {
                child.show();
            }
        }
    }
}
