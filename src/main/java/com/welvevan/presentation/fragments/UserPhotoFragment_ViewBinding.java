/*
 * Binds UserPhotoFragment's six view fields and routes clicks on the views container to
 * onClickViews. The binding keeps its own reference to that container, so unbind can still remove
 * the click listener after it has nulled the fragment's fields.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.TouchImageView;

public class UserPhotoFragment_ViewBinding implements Unbinder {
    private UserPhotoFragment target;

    /**
     * Needed because unbind nulls target.viewsLayout before it clears the listener.
     */
    private View viewsLayoutView;

    public UserPhotoFragment_ViewBinding(final UserPhotoFragment target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", TouchImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.views, "field 'viewsLayout' and method 'onClickViews'");
        target.viewsLayout = view;
        viewsLayoutView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not trigger
        // navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViews();
            }
        });
        target.views = Utils.findRequiredViewAsType(source, R.id.views_count, "field 'views'", TextView.class);
        target.zoomViews = Utils.findRequiredViewAsType(source, R.id.zoom_views_count, "field 'zoomViews'", TextView.class);
        target.reactions = Utils.findRequiredViewAsType(source, R.id.reactions_count, "field 'reactions'", TextView.class);
    }

    @Override
    public void unbind() {
        UserPhotoFragment target = this.target;
        // Unbinding twice throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.progressBar = null;
        target.viewsLayout = null;
        target.views = null;
        target.zoomViews = null;
        target.reactions = null;

        // Removing the listener stops the container's click handler from holding a reference to
        // the fragment after unbind.
        viewsLayoutView.setOnClickListener(null);
        viewsLayoutView = null;
    }
}
