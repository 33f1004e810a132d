/*
 * Binds the contact holder's views on top of those bound by BaseMessageViewHolder_ViewBinding.
 * unbind clears this holder's fields first and then calls super.unbind, so the parent's fields are
 * cleared last, and a second unbind throws IllegalStateException.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseContactMessageViewHolder_ViewBinding extends BaseMessageViewHolder_ViewBinding {
    private BaseContactMessageViewHolder target;

    public BaseContactMessageViewHolder_ViewBinding(BaseContactMessageViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // user_name is an optional lookup, so a layout without it leaves user null, and any code
        // that reads user must allow for that. The other five views are required and fail the
        // binding if missing.
        target.user = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'user'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.btnAddContact = Utils.findRequiredViewAsType(source, R.id.btn_add_contact, "field 'btnAddContact'", Button.class);
    }

    @Override
    public void unbind() {
        BaseContactMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user = null;
        target.timestamp = null;
        target.txtName = null;
        target.txtPhone = null;
        target.imgAvatar = null;
        target.btnAddContact = null;

        super.unbind();
    }
}
