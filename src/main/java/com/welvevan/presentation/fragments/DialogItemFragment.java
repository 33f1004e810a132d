/*
 * Builds a non-cancelable, full-width dialog from a DialogItem, a conversation id and an amount
 * given to the constructor. onViewCreated writes the message, asks generateButton for a view per
 * action and appends each view to the container with id parent. If that container ends with at
 * most one child, it also adds an OK link. Buttons built with generateActionButton start an
 * activity and then close with dismissAllowingStateLoss, while the OK and postpone links only call
 * dismiss. Every builder reads dimensions through requireContext(), so buttons can only be built
 * while the fragment is attached.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.welvevan.R;
import com.welvevan.data.models.ButtonAction;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.PersonalInfo;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.activities.DemoCryptoWalletActivity;
import com.welvevan.presentation.activities.DemoObterelActivity;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MyCardActivity;
import com.welvevan.presentation.activities.uprid.UpridPassportDataActivity;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;

/**
 * Modal card built from a DialogItem: the message text has "{sum}" replaced by the formatted
 * amount, and one view is added per listed ButtonAction. State is held in plain fields set by the
 * constructor, not in arguments.
 */
public class DialogItemFragment extends DialogFragment {
    /**
     * Required by onViewCreated, which reads getMessage() and getButtons() from it; it is null
     * only when the fragment was created without the three-argument constructor.
     */
    private DialogItem dialogItem;
    /**
     * Passed to CurrencyFormatter.format on every view creation, even when the message has no
     * {sum} placeholder.
     */
    private String amount;
    /**
     * Read only by the open-card button, where ChatUtils.isTypiSupportChat picks which analytics
     * source constant is reported.
     */
    private String conversationId;

    /**
     * Used when the system recreates the fragment, and it leaves all three fields null.
     */
    public DialogItemFragment() {
    }

    /**
     * Filled style with full width, accent background, white 14sp text and a top margin from the
     * dp8 resource. It is used by every button that starts an activity except limits and tariffs.
     * LinearLayout.LayoutParams matches the LinearLayout the views are added to.
     */
    private View generateActionButton(Context context, @StringRes int textId, View.OnClickListener listener) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getDimension(R.dimen.dp8), 0, 0);

        Button btn = new Button(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ContextCompat.getColor(context, R.color.white));
        btn.setText(textId);
        btn.setAllCaps(false);
        btn.setBackgroundResource(R.drawable.button_accent_radius_4);
        btn.setLayoutParams(params);
        btn.setOnClickListener(listener);
        return btn;
    }

    /**
     * Maps each ButtonAction to its builder. An action with no case yields null, which
     * onViewCreated skips, and a null action throws NullPointerException at the switch.
     */
    private View generateButton(Context context, ButtonAction action) {
        switch (action) {
            case OK:
                return generateOkButton(context);
            case POSTPONE:
                return generatePostponeButton(context);
            case UPRID:
                return generateUpridButton(context);
            case CARD_FEATURES:
                return generateCardFeaturesButton(context);
            case TOP_UP_CARD:
                return generateTopUpCardButton(context);
            case OPEN_CARD:
                return generateOpenCardButton(context);
            case LIMITS_AND_TARIFFS:
                return generateLimitsAndTariffsButton(context);
            case TOP_UP_CARD_VENUS:
                return generateTopUpCardVenusButton(context);
            case ACTIVATE_DCW:
                return generateActivateDCWButton(context);
            case ACTIVATE_DD:
                return generateActivateDDButton(context);
        }
        return null;
    }

    private View generateCardFeaturesButton(Context context) {
        return generateInfoButton(context, R.string.dialog_btn_capabilities, v -> {
        });
    }

    /**
     * Outlined counterpart of generateActionButton, with the same width, margin and text size but
     * accent-colored text on a bordered background.
     */
    private View generateInfoButton(Context context, @StringRes int textId, View.OnClickListener listener) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getDimension(R.dimen.dp8), 0, 0);

        Button btn = new Button(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        btn.setText(textId);
        btn.setAllCaps(false);
        btn.setBackgroundResource(R.drawable.button_border_accent);
        btn.setLayoutParams(params);
        btn.setOnClickListener(listener);
        return btn;
    }

    /**
     * Starts LimitsAndTariffsKzActivity with false as its second argument, slides it in and closes
     * the dialog. Unlike dismiss, dismissAllowingStateLoss does not throw if the host has already
     * saved its state.
     */
    private View generateLimitsAndTariffsButton(Context context) {
        return generateInfoButton(context, R.string.dialog_btn_limits_and_tariffs, v -> {
            startActivity(LimitsAndTariffsKzActivity.newIntent(context, false));
            // overridePendingTransition applies to the activity start just made, so it has to come
            // right after startActivity.
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    /**
     * A plain TextView rather than a Button, with wrap-content width, grey text, dp4 padding on
     * all sides and a dp16 top margin. onViewCreated also adds it as the fallback when too few
     * views were added.
     */
    private View generateOkButton(Context context) {
        int padding = getDimension(R.dimen.dp4);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getDimension(R.dimen.dp16), 0, 0);

        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color626879));
        tv.setText(context.getString(R.string.ok));
        tv.setPadding(padding, padding, padding, padding);
        tv.setLayoutParams(params);
        tv.setOnClickListener((v) -> {
            dismiss();
        });
        return tv;
    }

    /**
     * Logs the activation event, choosing the source by whether conversationId is the Typi support
     * chat. It then opens MainActivity with INTENT_TYPE 310 and closes the dialog, with no slide
     * transition here.
     */
    private View generateOpenCardButton(Context context) {
        return generateActionButton(context, R.string.dialog_btn_open_card, view -> {
            if (ChatUtils.isTypiSupportChat(conversationId)) {
                AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_SUPPORT_DIALOG);
            } else {
                AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_CHAT_DIALOG);
            }

            Intent intent = new Intent(requireContext(), MainActivity.class);
            intent.putExtra("INTENT_TYPE", 310);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // finished rather than a second copy being pushed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            dismissAllowingStateLoss();
        });
    }

    /**
     * Same look as the OK link but with the postpone label; tapping it only dismisses, so nothing
     * else happens.
     */
    private View generatePostponeButton(Context context) {
        int padding = getDimension(R.dimen.dp4);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getDimension(R.dimen.dp16), 0, 0);

        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color626879));
        tv.setText(context.getString(R.string.dialog_btn_postpone));
        tv.setPadding(padding, padding, padding, padding);
        tv.setLayoutParams(params);
        tv.setOnClickListener((v) -> {
            dismiss();
        });
        return tv;
    }

    private View generateTopUpCardButton(Context context) {
        return generateActionButton(context, R.string.dialog_btn_top_up_card, view -> {
            startActivity(new Intent(context, MyCardActivity.class));
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    /**
     * Produces the same button as generateTopUpCardButton, with the same label, the same
     * MyCardActivity target and the same transition.
     */
    private View generateTopUpCardVenusButton(Context context) {
        return generateActionButton(context, R.string.dialog_btn_top_up_card, view -> {
            startActivity(new Intent(context, MyCardActivity.class));
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    /**
     * Opens the passport data form, to be raised to the identified (Uprid) status.
     */
    private View generateUpridButton(Context context) {
        // Starts the form with a newly constructed PersonalInfo rather than any data held by this
        // dialog.
        return generateActionButton(context, R.string.dialog_btn_uprid, v -> {
            startActivity(UpridPassportDataActivity.newIntent(context, new PersonalInfo()));
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    /**
     * getDimensionPixelSize rounds to whole pixels, so an 8dp resource on a density-3.0 screen
     * gives 24. requireContext() throws if the fragment is not attached.
     */
    private int getDimension(@DimenRes int dimenId) {
        return requireContext().getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Stores the values in fields, not arguments, so they do not survive recreation and
     * onViewCreated then closes the dialog. conversationId comes before amount here and in the
     * constructor.
     */
    public static DialogItemFragment newInstance(DialogItem dialogItem, String conversationId, String amount) {
        return new DialogItemFragment(dialogItem, conversationId, amount);
    }

    /**
     * Public, unlike the other builders, yet it still needs an attached fragment because
     * generateActionButton reads dimensions through requireContext().
     */
    public View generateActivateDCWButton(Context context) {
        return generateActionButton(context, R.string.activate_dcw, v -> {
            startActivity(new Intent(context, DemoCryptoWalletActivity.class));
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    public View generateActivateDDButton(Context context) {
        return generateActionButton(context, R.string.activate_dd, v -> {
            startActivity(new Intent(context, DemoObterelActivity.class));
            requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            dismissAllowingStateLoss();
        });
    }

    /**
     * Window changes are made here because requestFeature must run before the dialog gets its
     * content view, which DialogFragment sets after onCreateView returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_dialog_item, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background lets only the inflated layout's own background show,
            // without the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and outside touches do not close the dialog; only img_close and the buttons
        // do.
        setCancelable(false);
        return rootView;
    }

    /**
     * Stretches the window to the full display width in pixels, e.g. 1080 on a 1080-px display,
     * with the height wrapping the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        int totalWidth = getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setLayout(totalWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the fields are not restored, so the dialog is closed instead.
        if (dialogItem == null) {
            dismissAllowingStateLoss();
            return;
        }

        final TextView txtMessage = view.findViewById(R.id.txt_message);
        // String.replace swaps every literal {sum}, so a message with two placeholders gets the
        // formatted amount twice.
        txtMessage.setText(dialogItem.getMessage().replace("{sum}", CurrencyFormatter.format(amount)));

        view.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());

        final LinearLayout layout = view.findViewById(R.id.parent);
        // Views are appended after any children the layout already holds, in list order, and null
        // results are dropped.
        for (ButtonAction buttonAction : dialogItem.getButtons()) {
            View btn = generateButton(requireContext(), buttonAction);
            if (btn != null) {
                layout.addView(btn);
            }
        }
        // Fall back to an OK button when the layout holds at most one child
        if (layout.getChildCount() <= 1) {
            // The count includes children inflated from the layout. With an empty button list and
            // one inflated child the count is 1 and OK is added; one generated button and no
            // inflated children also gives 1.
            layout.addView(generateOkButton(requireContext()));
        }
    }

    public DialogItemFragment(DialogItem dialogItem, String conversationId, String amount) {
        this.dialogItem = dialogItem;
        this.amount = amount;
        this.conversationId = conversationId;
    }
}
