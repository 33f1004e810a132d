/*
 * Binds the header field of a LabelHeaderViewHolder to the required view with id header, throwing
 * IllegalStateException if it is missing or of another type. unbind sets it back to null, and a
 * second unbind throws because target is already cleared.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class LabelHeaderViewHolder_ViewBinding implements Unbinder {
    private LabelHeaderViewHolder target;

    public LabelHeaderViewHolder_ViewBinding(LabelHeaderViewHolder target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        LabelHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
