/*
 * Assigns the three views of a MemberTagViewHolder from its row layout and clears them again. All
 * three lookups are required, so a layout missing parent, txt_name or img_avatar, or holding one
 * of them with another view type, fails at construction with IllegalStateException. unbind nulls
 * the fields and throws if the bindings were already cleared.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class MemberTagViewHolder_ViewBinding implements Unbinder {
    private MemberTagViewHolder target;

    public MemberTagViewHolder_ViewBinding(MemberTagViewHolder target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemberTagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.txtName = null;
        target.imgAvatar = null;
    }
}
