/*
 * Binds the activity's tabLayout field to the R.id.tab view, taken either from a given root view
 * or from the activity window's decor view, and sets the field back to null on unbind.
 */
package com.welvevan.presentation.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;

public class GoogleSamsungPayInstructionActivity_ViewBinding implements Unbinder {
    private GoogleSamsungPayInstructionActivity target;

    public GoogleSamsungPayInstructionActivity_ViewBinding(GoogleSamsungPayInstructionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoogleSamsungPayInstructionActivity_ViewBinding(GoogleSamsungPayInstructionActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's binding is reset.
        GoogleSamsungPayInstructionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
