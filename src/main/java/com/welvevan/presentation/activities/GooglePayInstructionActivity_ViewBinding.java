/*
 * Connects the requisites text view inside the given root view to the fragment's
 * onRequisitesClicked, and removes that connection on unbind.
 */
package com.welvevan.presentation.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class GooglePayInstructionActivity_ViewBinding implements Unbinder {
    private GooglePayInstructionActivity target;

    private View txtRequisitesView;

    public GooglePayInstructionActivity_ViewBinding(final GooglePayInstructionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no txt_requisites view; the string names the method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.txt_requisites, "method 'onRequisitesClicked'");
        txtRequisitesView = view;
        // The debouncing listener drops rapid repeat taps, so the handler does not run twice for
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequisitesClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because a null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        txtRequisitesView.setOnClickListener(null);
        txtRequisitesView = null;
    }
}
