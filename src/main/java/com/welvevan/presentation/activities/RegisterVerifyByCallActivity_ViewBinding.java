/*
 * Binds RegisterVerifyByCallActivity's views in the ButterKnife style. The base class binding runs
 * first through super. The three TextView fields are then filled, and debounced click listeners on
 * the counter and back views call onClickCounter and onClickBack. unbind reverses this in the
 * opposite order and ends with the base class.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class RegisterVerifyByCallActivity_ViewBinding extends BaseRegisterVerifyActivity_ViewBinding {
    private RegisterVerifyByCallActivity target;

    private View counterView;

    private View backView;

    public RegisterVerifyByCallActivity_ViewBinding(RegisterVerifyByCallActivity target) {
        // Without an explicit root, the activity's window decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterVerifyByCallActivity_ViewBinding(final RegisterVerifyByCallActivity target,
            View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.ViewIds.phone_number, "field 'phoneNumber'", TextView.class);
        target.acceptInfo = Utils.findRequiredViewAsType(source, R.ViewIds.registration_accept_info, "field 'acceptInfo'", TextView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.ViewIds.notification_text, "field 'messageText'", TextView.class);
        counterView = Utils.findRequiredView(source, R.ViewIds.counter, "method 'onClickCounter'");
        counterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickCounter();
            }
        });
        backView = Utils.findRequiredView(source, R.ViewIds.back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterVerifyByCallActivity target = this.target;
        // A second unbind call throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.acceptInfo = null;
        target.messageText = null;

        // Removing the listeners drops the views' references to the activity, since the anonymous
        // listeners capture target.
        counterView.setOnClickListener(null);
        counterView = null;
        backView.setOnClickListener(null);
        backView = null;

        // The base binding is cleared last, after this subclass has released its own fields.
        super.unbind();
    }
}
