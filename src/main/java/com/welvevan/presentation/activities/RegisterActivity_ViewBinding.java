package com.welvevan.presentation.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welvevan.R;
import com.welvevan.presentation.components.ProgressButton;

/**
 * Binds the phone entry screen: country picker, number field, the two send buttons, the terms
 * link and the flag size.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.inputNumber = Utils.findRequiredViewAsType(source, R.id.inputNumber, "field 'inputNumber'", EditText.class);
        target.whatsappRegistration = Utils.findRequiredViewAsType(source, R.id.whatsappRegistration, "field 'whatsappRegistration'", ProgressButton.class);
        target.phoneRegistration = Utils.findRequiredViewAsType(source, R.id.phoneRegistration, "field 'phoneRegistration'", ProgressButton.class);
        target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txtTerms, "field 'txtTerms'", TextView.class);

        Resources res = source.getContext().getResources();
        target.flagSize = res.getDimensionPixelSize(R.dimen.flag_size);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ccp = null;
        target.inputNumber = null;
        target.whatsappRegistration = null;
        target.phoneRegistration = null;
        target.txtTerms = null;
    }
}
