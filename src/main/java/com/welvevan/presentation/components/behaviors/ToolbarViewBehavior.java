/*
 * Moves and restyles a header view as its AppBarLayout collapses. On each change of the app bar it
 * works out a scroll ratio, from 0 when expanded to 1 when fully collapsed. From that ratio it
 * sets the header's Y position, its left margin, the title's text size and, beyond 10 percent, the
 * title and subtitle colours. The margins come from dimension resources and are cached in fields
 * the first time they are read.
 */
package com.welvevan.presentation.components.behaviors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.welvevan.R;
import com.welvevan.presentation.components.ToolbarHeaderView;

public class ToolbarViewBehavior extends CoordinatorLayout.Behavior<ToolbarHeaderView> {

    private Context mContext;
    private boolean isHide;
    private int mStartMarginLeft;
    private int mEndMargintLeft;
    private int mStartMarginBottom;
    private int mMarginRight;

    public ToolbarViewBehavior(Context context, AttributeSet attrs) {
        super();
        this.mContext = context;
    }

    private int buildStep(int start, int end) {
        return end - start / 100;
    }

    /**
     * Returns 0 when the theme does not resolve actionBarSize.
     */
    public int getToolbarHeight() {
        final TypedValue styledAttributes = new TypedValue();
        int toolbarHeight = 0;
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, styledAttributes, true)) {
            toolbarHeight = TypedValue.complexToDimensionPixelSize(styledAttributes.data, mContext.getResources().getDisplayMetrics());
        }
        return toolbarHeight;
    }

    /**
     * setMargin loads each dimension only while the field is still 0. After that the cached value
     * is kept, but a resource equal to 0 is read again on every call.
     */
    private void shouldInitProperties(ToolbarHeaderView child, View dependency) {

        mStartMarginLeft = setMargin(mStartMarginLeft,
                mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_start_margin_left));
        mEndMargintLeft = setMargin(mEndMargintLeft,
                mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_end_margin_left));
        mStartMarginBottom = setMargin(mStartMarginBottom,
                mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom));
        mMarginRight = setMargin(mMarginRight,
                mContext.getResources().getDimensionPixelOffset(R.dimen.header_view_end_margin_right));
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ToolbarHeaderView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    int startRedColor = 255;
    int startGreenColor = 255;
    int startBlueColor = 255;

    int endRedColor = 0;
    int endGreenColor = 0;
    int endBlueColor = 0;

    @SuppressLint("ResourceType")
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final ToolbarHeaderView child, View dependency) {

        shouldInitProperties(child, dependency);
        ButterKnife.bind(child);

        TextView title = (TextView) child.findViewById(R.id.header_view_title);
        TextView subTitle = (TextView) child.findViewById(R.id.header_view_sub_title);

        int maxScrollDistance = ((AppBarLayout) dependency).getTotalScrollRange();
        // Ratio of how far the app bar has moved up to its full range. Example: y −200 over a
        // range of 400 gives 0.5.
        float scrollRatio = Math.abs(dependency.getY()) / maxScrollDistance;
        // With app bar height 600, y −200, child height 100, toolbar 168, bottom margin 40 and
        // ratio 0.5, the position is 600 − 200 − 100 − 17 − 20 = 263.
        float childPosition = dependency.getHeight()
                + dependency.getY()
                - child.getHeight()
                - (getToolbarHeight() - child.getHeight()) * scrollRatio / 2
                - mStartMarginBottom * (1 - scrollRatio);

        int colorRStep = buildStep(startRedColor, endRedColor);
        int colorGStep = buildStep(startGreenColor, endGreenColor);
        int colorBStep = buildStep(startBlueColor, endBlueColor);

        int percentage = (int) (scrollRatio * 100);

        // Uses integer arithmetic: 0 percent gives 20 sp, 50 percent gives 18 sp and 100 percent
        // gives 16 sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((100 - percentage) * 4 / 100 + 16)
        );

        // Below 11 percent the text keeps whatever colour it already had.
        if(percentage > 10) {
            title.setTextColor(Color.rgb(startRedColor + colorRStep * percentage, startGreenColor + colorGStep * percentage, startBlueColor + colorBStep * percentage));
            subTitle.setTextColor(Color.rgb(startRedColor + colorRStep * percentage, startGreenColor + colorGStep * percentage, startBlueColor + colorBStep * percentage));
        }

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // The left margin grows linearly from the start margin up to the start margin plus the end
        // margin at full collapse.
        layoutParams.leftMargin = mStartMarginLeft + (int) (mEndMargintLeft * scrollRatio);
        layoutParams.rightMargin = mMarginRight;

        child.setLayoutParams(layoutParams);
        child.setY(childPosition);
        // Returns true because the child's position and layout were changed.
        return true;
    }

    private int setMargin(int valueForMargin, int defaultValue) {
        return valueForMargin == 0 ? defaultValue : valueForMargin;
    }

}
