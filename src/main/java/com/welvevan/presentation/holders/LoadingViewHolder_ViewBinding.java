/*
 * Binds the progressBar field of a LoadingViewHolder to the required progress_bar view, which must
 * exist and be a ProgressBar or the constructor throws IllegalStateException. unbind sets the
 * field back to null and throws if called a second time.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;

    public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
