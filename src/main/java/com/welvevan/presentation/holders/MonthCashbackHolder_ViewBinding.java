/*
 * Looks up txt_month, txt_year and txt_amount as required TextViews and stores them in the
 * matching MonthCashbackHolder fields, so bind can write to all three; a missing or wrongly typed
 * view throws IllegalStateException. unbind sets the three fields to null and throws when called
 * after the bindings were already cleared.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class MonthCashbackHolder_ViewBinding implements Unbinder {
    private MonthCashbackHolder target;

    public MonthCashbackHolder_ViewBinding(MonthCashbackHolder target, View source) {
        this.target = target;

        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
        target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthCashbackHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMonth = null;
        target.txtYear = null;
        target.txtAmount = null;
    }
}
