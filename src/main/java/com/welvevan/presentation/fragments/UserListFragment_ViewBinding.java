/*
 * Binds UserListFragment's view fields: the constructor looks up four required views under the
 * source view and assigns them to the fragment, and unbind sets those same fields back to null.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class UserListFragment_ViewBinding implements Unbinder {
    private UserListFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing or the view has the wrong type, and the
     * message names the field, so a layout change that drops one of these ids fails here.
     */
    public UserListFragment_ViewBinding(UserListFragment target, View source) {
        this.target = target;

        target.asarUme = Utils.findRequiredViewAsType(source, R.id.asarume_promo, "field 'asarUme'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewNoAccess = Utils.findRequiredViewAsType(source, R.id.view_no_access, "field 'viewNoAccess'", FrameLayout.class);
        target.btnContactsSettings = Utils.findRequiredViewAsType(source, R.id.btn_contacts_settings, "field 'btnContactsSettings'", Button.class);
    }

    @Override
    public void unbind() {
        UserListFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled, so each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.asarUme = null;
        target.recyclerView = null;
        target.viewNoAccess = null;
        target.btnContactsSettings = null;
    }
}
