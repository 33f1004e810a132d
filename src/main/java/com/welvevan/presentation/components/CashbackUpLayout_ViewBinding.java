/*
 * Connects each annotated field of CashbackUpLayout to its view by id, and nulls all of them again
 * on unbind. Every lookup is required, so a view that is missing from the inflated layout, or a
 * typed view of the wrong class, makes the constructor throw. viewInstruction and
 * viewCashbackCategories are looked up as plain View with no type check. The fields are assigned
 * directly, so they must stay non-private and in this same package.
 */
package com.welvevan.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class CashbackUpLayout_ViewBinding implements Unbinder {
    private CashbackUpLayout target;

    /**
     * With no separate source, the target view itself is searched for the children.
     */
    public CashbackUpLayout_ViewBinding(CashbackUpLayout target) {
        this(target, target);
    }

    public CashbackUpLayout_ViewBinding(CashbackUpLayout target, View source) {
        this.target = target;

        // The quoted field names appear only in the error that is thrown when a lookup fails.
        target.textView0 = Utils.findRequiredViewAsType(source, R.id.text_view_0, "field 'textView0'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_view_1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.text_view_2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.text_view_3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.text_view_4, "field 'textView4'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.text_view_5, "field 'textView5'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.text_view_6, "field 'textView6'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.text_view_7, "field 'textView7'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.text_view_8, "field 'textView8'", TextView.class);

        target.viewInstruction = Utils.findRequiredView(source, R.id.view_instruction, "field 'viewInstruction'");

        target.viewActivate = Utils.findRequiredViewAsType(source, R.id.btn_activate, "field 'viewActivate'",
                TextView.class);

        target.textViewCashback = Utils.findRequiredViewAsType(source, R.id.text_view_cashback,
                "field 'textViewCashback'", TextView.class);
        target.viewCashbackCategories = Utils.findRequiredView(source, R.id.view_cashback_categories,
                "field 'viewCashbackCategories'");
    }

    /**
     * One-shot: the first call clears the target reference and every bound field, and any later
     * call throws because the target is already null.
     */
    @Override
    public void unbind() {
        CashbackUpLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView0 = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.textView5 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.viewInstruction = null;
        target.viewActivate = null;
        target.textViewCashback = null;
        target.viewCashbackCategories = null;
    }
}
