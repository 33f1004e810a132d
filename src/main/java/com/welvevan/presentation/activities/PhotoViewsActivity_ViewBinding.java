/*
 * Binds the four views used by PhotoViewsActivity (app bar, toolbar, pager and thumbnail strip)
 * from the activity's view tree, and sets those fields back to null on unbind.
 */
package com.welvevan.presentation.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvevan.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class PhotoViewsActivity_ViewBinding implements Unbinder {
    private PhotoViewsActivity target;

    public PhotoViewsActivity_ViewBinding(PhotoViewsActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewsActivity_ViewBinding(PhotoViewsActivity target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing or the view has another type, so
        // activity_photo_views must contain all four.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.picker, "field 'scrollView'", DiscreteScrollView.class);
    }

    @Override
    public void unbind() {
        PhotoViewsActivity target = this.target;
        // Unbinding twice throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.toolbar = null;
        target.viewPager = null;
        target.scrollView = null;
    }
}
