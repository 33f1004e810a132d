/*
 * Wires a LimitsAndTariffsKzActivity to its layout. The constructor looks up twelve views by
 * resource id and writes them straight into the activity's fields. It then finds six compound
 * buttons and forwards each one's checked state to a matching handler method on the activity. The
 * six buttons are kept in this object only so that unbind can detach their listeners later. unbind
 * may run once, after binding: it clears the activity's view fields and the listeners, so the old
 * view tree is no longer reachable through them.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;
import com.welvevan.presentation.components.CashbackUpLayout;

public class LimitsAndTariffsKzActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings were already cleared, which unbind checks
     * before doing anything.
     */
    private LimitsAndTariffsKzActivity target;

    /**
     * The activity has no fields for these six buttons; they are stored here only so unbind can
     * remove their listeners.
     */
    private View cbxCashbacksView;
    private View cbxCardFeaturesView;
    private View cbxCommissionsView;
    private View cbxTariffsView;
    private View cbxTransferLimitsView;
    private View cbxCashoutLimitsView;

    /**
     * Binds against the window's decor view, so the content layout must already be set and must
     * contain every id looked up below.
     */
    public LimitsAndTariffsKzActivity_ViewBinding(LimitsAndTariffsKzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LimitsAndTariffsKzActivity_ViewBinding(final LimitsAndTariffsKzActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the quoted text names the field in that error.
        target.cashbackUpLayout = Utils.findRequiredViewAsType(source, R.id.view_cashback_up, "field 'cashbackUpLayout'", CashbackUpLayout.class);
        target.viewCardFeatures = Utils.findRequiredViewAsType(source, R.id.view_card_features, "field 'viewCardFeatures'", ViewGroup.class);
        target.viewCommissions = Utils.findRequiredViewAsType(source, R.id.view_commissions, "field 'viewCommissions'", ViewGroup.class);
        target.viewTariffs = Utils.findRequiredViewAsType(source, R.id.view_tariffs, "field 'viewTariffs'", ViewGroup.class);
        target.viewTransferLimits = Utils.findRequiredViewAsType(source, R.id.view_transfer_limits, "field 'viewTransferLimits'", ViewGroup.class);
        target.viewCashoutLimits = Utils.findRequiredViewAsType(source, R.id.view_cashout_limits, "field 'viewCashoutLimits'", ViewGroup.class);
        target.txtTransferOneLimit = Utils.findRequiredViewAsType(source, R.id.txt_transfer_one_limit, "field 'txtTransferOneLimit'", TextView.class);
        target.txtTransferDailyLimit = Utils.findRequiredViewAsType(source, R.id.txt_transfer_daily_limit, "field 'txtTransferDailyLimit'", TextView.class);
        target.txtCashoutOneLimit = Utils.findRequiredViewAsType(source, R.id.txt_cashout_one_limit, "field 'txtCashoutOneLimit'", TextView.class);
        target.txtCashoutDailyLimit = Utils.findRequiredViewAsType(source, R.id.txt_cashout_daily_limit, "field 'txtCashoutDailyLimit'", TextView.class);
        target.txtCashoutDailyCount = Utils.findRequiredViewAsType(source, R.id.txt_cashout_daily_count, "field 'txtCashoutDailyCount'", TextView.class);
        target.txtCashoutCommission = Utils.findRequiredViewAsType(source, R.id.txt_cashout_commission, "field 'txtCashoutCommission'", TextView.class);
        // The view is cast to CompoundButton on the next statement, so cbx_cashbacks must be a
        // checkable widget, or binding fails with a ClassCastException.
        view = Utils.findRequiredView(source, R.id.cbx_cashbacks, "method 'cashbacksCheckedChanged'");
        cbxCashbacksView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        // Only the new checked state is passed on, not the button. Each button has
                        // its own handler, so the activity still knows which section was toggled.
                        target.cashbacksCheckedChanged(isChecked);
                    }
                });
        // Same pattern as above: every checkbox is found, kept for unbind, and routed to its own
        // handler on the activity.
        view = Utils.findRequiredView(source, R.id.cbx_card_features, "method 'cardFeaturesCheckedChanged'");
        cbxCardFeaturesView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.cardFeaturesCheckedChanged(isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.cbx_commissions, "method 'commissionsCheckedChanged'");
        cbxCommissionsView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.commissionsCheckedChanged(isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.cbx_tariffs, "method 'tariffsCheckedChanged'");
        cbxTariffsView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.tariffsCheckedChanged(isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.cbx_transfer_limits, "method 'transferLimitsCheckedChanged'");
        cbxTransferLimitsView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.transferLimitsCheckedChanged(isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.cbx_cashout_limits, "method 'cashoutLimitsCheckedChanged'");
        cbxCashoutLimitsView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.cashoutLimitsCheckedChanged(isChecked);
                    }
                });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so a second unbind call
        // hits the guard and throws instead of clearing twice.
        LimitsAndTariffsKzActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so the views can be
        // freed even while the activity object lives on.
        target.cashbackUpLayout = null;
        target.viewCardFeatures = null;
        target.viewCommissions = null;
        target.viewTariffs = null;
        target.viewTransferLimits = null;
        target.viewCashoutLimits = null;
        target.txtTransferOneLimit = null;
        target.txtTransferDailyLimit = null;
        target.txtCashoutOneLimit = null;
        target.txtCashoutDailyLimit = null;
        target.txtCashoutDailyCount = null;
        target.txtCashoutCommission = null;

        ((CompoundButton) cbxCashbacksView).setOnCheckedChangeListener(null);
        // The listener was removed just before this, so a checked change after unbinding can no
        // longer call a handler on the activity.
        cbxCashbacksView = null;
        ((CompoundButton) cbxCardFeaturesView).setOnCheckedChangeListener(null);
        cbxCardFeaturesView = null;
        ((CompoundButton) cbxCommissionsView).setOnCheckedChangeListener(null);
        cbxCommissionsView = null;
        ((CompoundButton) cbxTariffsView).setOnCheckedChangeListener(null);
        cbxTariffsView = null;
        ((CompoundButton) cbxTransferLimitsView).setOnCheckedChangeListener(null);
        cbxTransferLimitsView = null;
        ((CompoundButton) cbxCashoutLimitsView).setOnCheckedChangeListener(null);
        cbxCashoutLimitsView = null;
    }
}
