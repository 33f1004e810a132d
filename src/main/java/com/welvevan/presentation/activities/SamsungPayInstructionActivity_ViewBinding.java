/*
 * Wires the fragment's requisites text so that a debounced tap calls onRequisitesClicked. It binds
 * no fields, so unbind only removes that listener. It has no single-argument constructor, so the
 * caller must pass the fragment's root view as source.
 */
package com.welvevan.presentation.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class SamsungPayInstructionActivity_ViewBinding implements Unbinder {

    private SamsungPayInstructionActivity target;

    private View txtRequisitesView;

    public SamsungPayInstructionActivity_ViewBinding(SamsungPayInstructionActivity target,
                                                     View source) {
        this.target = target;

        // Throws if txt_requisites is absent from the source view.
        txtRequisitesView = Utils.findRequiredView(source, R.ViewIds.txt_requisites, "method 'onRequisitesClicked'");
        txtRequisitesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequisitesClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        txtRequisitesView.setOnClickListener(null);
        txtRequisitesView = null;
    }
}
