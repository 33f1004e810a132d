/*
 * Binds the four views of BaseCallMessageViewHolder by id. Every lookup is required, so a layout
 * missing frame, imgCall, message or timestamp fails when the binding is built. unbind nulls the
 * same four fields, and calling it a second time throws IllegalStateException because target has
 * already been cleared.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.TextViewPlus;

public class BaseCallMessageViewHolder_ViewBinding implements Unbinder {
    private BaseCallMessageViewHolder target;

    public BaseCallMessageViewHolder_ViewBinding(BaseCallMessageViewHolder target, View source) {
        this.target = target;

        // frame is bound as a plain View with no type check; the other three are cast to their
        // declared types.
        target.frameLayout = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout'");
        target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
        target.txtCall = Utils.findRequiredViewAsType(source, R.id.message, "field 'txtCall'", TextViewPlus.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseCallMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.imgCall = null;
        target.txtCall = null;
        target.timestamp = null;
    }
}
