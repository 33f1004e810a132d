/*
 * Binds four required views of BaseCardMessageViewHolder by id: frame, message, timestamp and
 * frame_card. cardLayout is left alone because the holder creates it in code. A missing view fails
 * when the binding is built.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseCardMessageViewHolder_ViewBinding implements Unbinder {
    private BaseCardMessageViewHolder target;

    public BaseCardMessageViewHolder_ViewBinding(BaseCardMessageViewHolder target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout'");
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.frameCard = Utils.findRequiredViewAsType(source, R.id.frame_card, "field 'frameCard'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseCardMessageViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target. cardLayout is not nulled
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.message = null;
        target.timestamp = null;
        target.frameCard = null;
    }
}
