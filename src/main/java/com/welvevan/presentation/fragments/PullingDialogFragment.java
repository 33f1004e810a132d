/*
 * Shows a non-cancelable dialog built from a DialogContent: a title, a pager of animated images
 * and a column of buttons created at runtime from the content's button list. onViewCreated hands
 * the content to the injected presenter, fills the views, starts the pager timer when there is
 * more than one page and builds the buttons. Each button opens an activity chosen by its action
 * type, calls the presenter, or just closes the dialog. Every click path that dismisses the dialog
 * first reports a ticked "do not show" checkbox to the presenter. The timer subscription is kept
 * in timerDisposable until onDestroyView disposes it.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.ButtonAction;
import com.welvevan.data.models.AnimatedImage;
import com.welvevan.data.models.DemoAccountType;
import com.welvevan.data.models.DialogButton;
import com.welvevan.data.models.DialogContent;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.PullingDialogModule;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.activities.ComposeUsersListActivity;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.DemoTicketActivity;
import com.welvevan.presentation.activities.GooglePayInstructionActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.SamsungPayInstructionActivity;
import com.welvevan.presentation.activities.SendMoneyActivity;
import com.welvevan.presentation.presenters.VeniceDialogPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import views.PullingDialogView;

/**
 * Implements PullingDialogView so the presenter can call back into navigateToUserVenice.
 */
public class PullingDialogFragment extends BaseDialogFragment implements PullingDialogView {
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.cbx_not_show)
    CheckBox cbxNotShow;

    @Inject
    VeniceDialogPresenter presenter;

    /**
     * Subscription of the auto-advance timer; it stays null unless the pager has more than one
     * page.
     */
    private io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Set only by the one-argument constructor and never saved to arguments, so after the system
     * recreates the fragment through the no-argument constructor it is null.
     */
    private DialogContent pullingInformation;

    public PullingDialogFragment() {
    }

    /**
     * Records the "do not show" choice, then opens the conversation screen for the user with the
     * Venice flag on. CLEAR_TOP makes an existing ConversationDetailActivity in the task come to
     * the front instead of a second one being stacked.
     */
    @Override
    public void navigateToUserVenice(UserViewModel user) {
        if (cbxNotShow.isChecked()) {
            presenter.doNotShow();
        }
        Intent intent = new Intent(requireContext(), ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        intent.putExtra("EXTRA_VENICE_TURN_ON", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        // dismissAllowingStateLoss does not throw if the host has already saved its state while
        // the new activity starts.
        dismissAllowingStateLoss();
        // When the host is itself a conversation screen it is finished as well, so only the newly
        // opened one remains.
        if (requireActivity() instanceof ConversationDetailActivity) {
            requireActivity().finish();
        }
    }

    public static PullingDialogFragment newInstance(DialogContent pullingInformation) {
        return new PullingDialogFragment(pullingInformation);
    }

    /**
     * Keeps the content only in this field.
     */
    public PullingDialogFragment(DialogContent pullingInformation) {
        this.pullingInformation = pullingInformation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_pulling, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to be called before the dialog's content is set, which is why it
            // runs here in onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and outside taps do not close the dialog; only the generated buttons do.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (timerDisposable != null) {
            // Stops the ticks so they no longer call the pager once the view is gone.
            timerDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The dialog takes 90% of the screen width, e.g. 1080 px gives 972 px, and wraps its
        // height.
        int width = (int) (metrics.widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no content after a recreation there is nothing to show, so the dialog closes before
        // any view is filled.
        if (pullingInformation == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The presenter gets the content before the views are filled and the buttons are built.
        presenter.onCreate(pullingInformation);
        txtTitle.setText(pullingInformation.getText());
        pager.setAdapter(new PullingPagerAdapter(getChildFragmentManager(), pullingInformation.getItems()));
        indicator.setViewPager(pager);
        int pagerCount = pullingInformation.getItems().size();
        // The dot indicator appears only for two or more pages; a single page hides it.
        indicator.setVisibility(pagerCount > 1 ? View.VISIBLE : View.GONE);
        if (pagerCount > 1) {
            // Auto-advance the pager every two seconds, wrapping back to the first page
            timerDisposable = io.reactivex.Observable.interval(2L, 2L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((l) -> {
                    // With three pages the ticks move 0 to 1, 1 to 2, then 2 back to 0.
                    int i = pager.getCurrentItem();
                    if (i == pagerCount - 1) {
                    i = 0;
                    } else {
                    i++;
                    }
                    pager.setCurrentItem(i, true);
                    });
        }
        // Only the first button that is actually built gets the primary style; buttons that come
        // back null are skipped and do not use it up.
        boolean isPrimary = true;
        int generated = 0;
        for (DialogButton button : pullingInformation.getButtons()) {
            View btn = generateButton(requireContext(), button, isPrimary);
            if (btn != null) {
                parent.addView(btn);
                isPrimary = false;
                generated++;
            }
        }
        // If no button could be built, from an empty list or only unsupported types, a plain OK
        // button is added so the non-cancelable dialog can still be closed.
        if (generated == 0) {
            parent.addView(generateOkButton(requireContext(), getString(R.string.ok_understood)));
        }
    }

    /**
     * Returns null for a null type and for any type the switch does not list. OK gives a text-only
     * close button, VENICE_SUPPORT a button that calls the presenter, and every other listed type
     * a full-width button that opens the chosen intent.
     */
    private View generateButton(Context context, DialogButton button, boolean isPrimary) {
        if (button.getType() == null)
            return null;
        Intent intent = null;
        switch (button.getType()) {
            case SET_AVATAR:
                intent = getSetAvatarIntent();
                break;
            case PROFILE_VIEWS:
                intent = getProfileViewsIntent();
                break;
            case SHOW_REQUISITES:
            // These three action types all open the same requisites screen.
            case SEE_REQUISITES:
            case SEE_CARD_NUMBER:
                intent = getRequisitesIntent();
                break;
            case SHARE_CARD_NUMBER:
                intent = getShareCardNumberIntent();
                break;
            case SHOW_QR:
                intent = getShowQrIntent();
                break;
            case SCAN_QR:
                intent = getScanQrIntent();
                break;
            case CALIFORNIA_CONTACTS:
                // Opens page 0 of the MainActivity section for this action.
                intent = getCaliforniaIntent(0);
                break;
            case OK:
                return generateOkButton(context, button.getTitle());
            case DEMO_MONEY_15:
                // DEMO_MONEY_15 sends 15000 as the amount and DEMO_MONEY_5 sends 5000, both as
                // doubles.
                intent = getDemoMoneyIntent(15_000d);
                break;
            case DEMO_MONEY_5:
                intent = getDemoMoneyIntent(5_000d);
                break;
            case VENICE_CALL:
                intent = ComposeUsersListActivity.newIntent(requireContext(), ComposeAction.VENICE);
                break;
            case VENICE_SUPPORT:
                return generateButton(context, button.getTitle(), isPrimary, view -> presenter.veniceSupport());
            case BIND_GOOGLE_PAY:
                intent = new Intent(requireContext(), GooglePayInstructionActivity.class);
                break;
            case BIND_SAMSUNG_PAY:
                intent = new Intent(requireContext(), SamsungPayInstructionActivity.class);
                break;
            case DEMO_BUS_TYPIPAY:
                intent = DemoTicketActivity.newIntent(requireContext(), DemoAccountType.DemoTypi);
                break;
            case DEMO_BUS_BALANCE:
                intent = DemoTicketActivity.newIntent(requireContext(), DemoAccountType.DemoBalance);
                break;
        }
        if (intent != null) {
            // The lambda needs an effectively final copy, because intent is reassigned inside the
            // switch.
            Intent finalIntent = intent;
            return generateButton(context, button.getTitle(), isPrimary, view -> {
                if (cbxNotShow.isChecked()) {
                    presenter.doNotShow();
                }
                startActivity(finalIntent);
                requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                dismissAllowingStateLoss();
                // Only VENICE_CALL also finishes a host conversation screen; the other actions
                // leave the host running.
                if (button.getType() == ButtonAction.VENICE_CALL && requireActivity() instanceof ConversationDetailActivity) {
                    requireActivity().finish();
                }
            });
        }
        return null;
    }

    /**
     * Builds a borderless, all-caps text button in the accent colour, wrapped in width, with a 16
     * dp top margin and 4 dp padding. On click it records a ticked checkbox and dismisses, without
     * opening anything.
     */
    private View generateOkButton(Context context, String title) {
        int dp4 = getDimension(R.dimen.dp4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, getDimension(R.dimen.dp16), 0, 0);
        TextView btn = new TextView(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        btn.setText(title);
        btn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.robotomedium));
        btn.setAllCaps(true);
        btn.setPadding(dp4, dp4, dp4, dp4);
        btn.setLayoutParams(layoutParams);
        btn.setOnClickListener(view -> {
            if (cbxNotShow.isChecked()) {
                presenter.doNotShow();
            }
            dismissAllowingStateLoss();
        });
        return btn;
    }

    /**
     * Builds a full-width Button with white text, an 8 dp top margin and 24/12 dp padding. The
     * background is green for the primary button and accent-coloured otherwise, and the click
     * behaviour comes from the caller.
     */
    private View generateButton(Context context, String title, boolean isPrimary, View.OnClickListener listener) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, getDimension(R.dimen.dp8), 0, 0);
        Button btn = new Button(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ContextCompat.getColor(context, R.color.white));
        btn.setText(title);
        btn.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.robotomedium));
        int dp12 = getDimension(R.dimen.dp12);
        int dp24 = getDimension(R.dimen.dp24);
        btn.setPadding(dp24, dp12, dp24, dp12);
        btn.setBackgroundResource(isPrimary ? R.drawable.button_green : R.drawable.button_accent_radius_4);
        btn.setLayoutParams(layoutParams);
        btn.setOnClickListener(listener);
        return btn;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new PullingDialogModule(this))
                .inject(this);
    }

    /**
     * Passing 1 as the behavior selects the androidx mode in which only the current page's
     * fragment is resumed.
     */
    static class PullingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<AnimatedImage> items;

        public PullingPagerAdapter(FragmentManager fm, List<AnimatedImage> items) {
            super(fm, 1);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Makes one page fragment per image in list order; the page count is always the list
            // size.
            return PullingItemFragment.newInstance(items.get(position));
        }
    }

    /**
     * Converts a dimension resource to whole pixels for the device density.
     */
    private int getDimension(int id) {
        return requireContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * Each MainActivity helper below sends a distinct INTENT_TYPE value and CLEAR_TOP, so an
     * existing MainActivity in the task is brought to the front with that request.
     */
    private Intent getSetAvatarIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 332);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent getProfileViewsIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 333);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent getRequisitesIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 334);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent getShareCardNumberIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 335);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent getShowQrIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 336);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent getScanQrIntent() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 337);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Unlike the other helpers, this one stacks SendMoneyActivity without CLEAR_TOP and asks it,
     * through EXTRA_CLOSE_AFTER, to close afterwards.
     */
    private Intent getDemoMoneyIntent(double amount) {
        Intent intent = new Intent(requireContext(), SendMoneyActivity.class);
        intent.putExtra("EXTRA_AMOUNT", amount);
        intent.putExtra("EXTRA_CLOSE_AFTER", true);
        return intent;
    }

    /**
     * Also passes a page index, which the caller in this class sets to 0.
     */
    private Intent getCaliforniaIntent(int cardButtonContentIndex) {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 331);
        intent.putExtra("INTENT_PAGE", cardButtonContentIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
