package com.welvevan.presentation.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

/**
 * Binds the image, progress and retry views, and routes clicks on the retry label to onClickRetry.
 */
public class LoadingImageView_ViewBinding implements Unbinder {
    private LoadingImageView target;

    private View retryView;

    public LoadingImageView_ViewBinding(LoadingImageView target) {
        this(target, target);
    }

    public LoadingImageView_ViewBinding(final LoadingImageView target, View source) {
        this.target = target;

        View view;
        // The same view acts as the bound field and as the click source, so it is looked up only
        // once here.
        view = Utils.findRequiredView(source, R.id.txtRetry, "field 'txtRetry' and method 'onClickRetry'");
        target.txtRetry = Utils.castView(view, R.id.txtRetry, "field 'txtRetry'", TextView.class);
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRetry();
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadingImageView target = this.target;
        // A second call to unbind fails at this point, after the first call has cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRetry = null;
        target.imageView = null;
        target.progressBar = null;

        retryView.setOnClickListener(null);
        retryView = null;
    }
}
