/*
 * Connects a ProgressButton to its inflated button and spinner by id, and sends debounced taps on
 * the button to onClick. unbind clears both fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.welvevan.presentation.components;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class ProgressButton_ViewBinding implements Unbinder {
    private ProgressButton target;

    private View buttonContinueView;

    public ProgressButton_ViewBinding(ProgressButton target) {
        this(target, target);
    }

    public ProgressButton_ViewBinding(final ProgressButton target, View source) {
        this.target = target;

        View view;
        // The button is needed both as a field and as the click source, so one lookup serves both
        // and the message names both uses.
        view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
        target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
        buttonContinueView = view;
        // Debouncing makes a fast double tap call onClick once, on top of onClick disabling the
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProgressButton target = this.target;
        // target is cleared before the fields, so any later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonContinue = null;
        target.progressBar = null;

        buttonContinueView.setOnClickListener(null);
        buttonContinueView = null;
    }
}
