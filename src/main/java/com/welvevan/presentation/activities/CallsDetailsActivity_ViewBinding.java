package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvevan.R;
import com.welvevan.presentation.components.ToolbarHeaderView;
import com.welvevan.presentation.components.page_indicator.CustomLinePageIndicator;

/**
 * Binds the call details screen: the app bar with the photo pager and both headers, the number, the call list,
 * the fab and the call, video call, phone and transfer click targets.
 */
public class CallsDetailsActivity_ViewBinding implements Unbinder {
    private CallsDetailsActivity target;

    private View fabView;

    private View callLayoutView;

    private View videoCallLayoutView;

    private View phoneLayoutView;

    private View tengeLayoutView;

    public CallsDetailsActivity_ViewBinding(CallsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallsDetailsActivity_ViewBinding(final CallsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.floatHeaderView = Utils.findRequiredViewAsType(source, R.id.floating_toolbar, "field 'floatHeaderView'", ToolbarHeaderView.class);
        target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.img_placeholder, "field 'imgPlaceholder'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view_toolbar, "field 'toolbarHeaderView'", ToolbarHeaderView.class);
        target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.number, "field 'phoneNumberView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabClicked();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pages, "field 'viewPager'", ViewPager.class);
        target.linePageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'linePageIndicator'", CustomLinePageIndicator.class);
        view = Utils.findRequiredView(source, R.id.call_layout, "method 'onCallClicked'");
        callLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_call_layout, "method 'onVideoCallClicked'");
        videoCallLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoCallClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onPhoneClicked'");
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tenge_layout, "method 'onTengeClicked'");
        tengeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTengeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CallsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.floatHeaderView = null;
        target.imgPlaceholder = null;
        target.toolbar = null;
        target.toolbarHeaderView = null;
        target.phoneNumberView = null;
        target.recyclerView = null;
        target.fab = null;
        target.viewPager = null;
        target.linePageIndicator = null;

        fabView.setOnClickListener(null);
        fabView = null;
        callLayoutView.setOnClickListener(null);
        callLayoutView = null;
        videoCallLayoutView.setOnClickListener(null);
        videoCallLayoutView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        tengeLayoutView.setOnClickListener(null);
        tengeLayoutView = null;
    }
}
