package com.welvevan.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip that shows a counter badge on a tab; a count of zero or less hides the badge.
 */
public class BadgedTabLayout extends TabLayout {

    public BadgedTabLayout(Context context) {
        super(context);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBadgeCount(int position, int count) {
        Tab tab = getTabAt(position);
        if (tab == null) return;
        if (count > 0) {
            BadgeDrawable badge = tab.getOrCreateBadge();
            badge.setNumber(count);
            badge.setVisible(true);
        } else {
            tab.removeBadge();
        }
    }

    /**
     * A plain dot without a number, shown or hidden with a View visibility constant.
     */
    public void setBadgeVisibility(int position, int visibility) {
        Tab tab = getTabAt(position);
        if (tab == null) return;
        if (visibility == View.VISIBLE) {
            tab.getOrCreateBadge().setVisible(true);
        } else if (tab.getBadge() != null) {
            tab.getBadge().setVisible(false);
        }
    }
}
