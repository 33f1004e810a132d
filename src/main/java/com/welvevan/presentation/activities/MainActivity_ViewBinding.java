/*
 * Binds MainActivity's toolbar, title, tabs, pager, floating button and animation container.
 * Clicks on the avatar icon go to onAvatarIconClicked. Four dimension resources are converted to
 * whole pixels and stored in the activity's int fields. unbind clears the view fields and the
 * icon's click listener, but leaves the pixel sizes set.
 */
package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvevan.R;
import com.welvevan.presentation.components.BadgedTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View iconView;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The icon is both a field and a click target, so it is looked up once, cast separately,
        // and named for both roles in any lookup error.
        view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onAvatarIconClicked'");
        target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
        iconView = view;
        // ButterKnife's debouncing listener ignores further clicks until the next frame after one
        // is handled, so a quick double tap reaches onAvatarIconClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onAvatarIconClicked();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", BadgedTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.animationContainer = Utils.findRequiredViewAsType(source, R.id.animationContainer, "field 'animationContainer'", LinearLayout.class);
        // Resources come from the source view's context. getDimensionPixelSize rounds to whole
        // pixels, for example 48dp at density 2.0 gives 96.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.animationWidth = res.getDimensionPixelSize(R.dimen.animation_width);
        target.animationHeight = res.getDimensionPixelSize(R.dimen.animation_height);
        target.animationDiff = res.getDimensionPixelSize(R.dimen.animation_diff);
        target.animationMarginRight = res.getDimensionPixelSize(R.dimen.animation_margin_right);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.txtTitle = null;
        target.tabLayout = null;
        target.mViewPager = null;
        target.toolbar = null;
        target.fab = null;
        target.animationContainer = null;

        // iconView is kept separately so the listener can still be removed here after target.icon
        // has been nulled above.
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
