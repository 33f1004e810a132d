package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.data.models.Loan;
import com.welvevan.data.models.MessageWithButtons;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.di.modules.FinanceModule;
import com.welvevan.presentation.activities.CashbackHistoryActivity;
import com.welvevan.presentation.activities.CashbackUpInstructionActivity;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity;
import com.welvevan.presentation.activities.InstructionActivity;
import com.welvevan.presentation.activities.LoanRequestActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MyCardActivity;
import com.welvevan.presentation.activities.HistoryKzActivity;
import com.welvevan.presentation.activities.TransfersActivity;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.components.GameBusinessLogic;
import com.welvevan.presentation.presenters.FinancePresenter;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.IntentUtils;
import com.welvevan.utils.LoanStatusFormatter;

import javax.inject.Inject;

import views.FinanceView;

/**
 * The KZ finance tab: balance and cashback of the processing wallet, the card and its actions,
 * the Finik donations and the finance game. Also the host of the Finik and game dialogs.
 */
public class FinanceKzFragment extends com.welvevan.presentation.fragments.common.BaseListFragment implements FinanceView, FinikBusinessLogic, GameBusinessLogic {

    @Override
    public View.OnClickListener getFabButtonAction() {
        return null;
    }

    @Override
    public int getFabButtonIcon() {
        return 0;
    }

    @Inject
    FinancePresenter presenter;

    ImageView asarUme;
    TextView txtBalanceInfo;
    TextView txtBalance;
    TextView more;
    TextView txtMonthCashback;
    TextView viewTransfers;
    FrameLayout viewActivate;
    LinearLayout cardOperationPanel;
    LinearLayout viewTranscard;
    LinearLayout viewLimitsAndTariffs;
    LinearLayout viewLoan;
    LinearLayout viewGooglePay;
    FrameLayout viewHistory;
    ImageView imgQrPayments;
    ImageView imgLimitsAndTariffs;
    ImageView imgLoan;
    TextView txtMyCard;
    TextView txtLimitsAndTariffs;
    TextView txtCardNumber;
    FrameLayout viewRequisites;
    TextView topUpCard;
    FrameLayout container;
    LottieAnimationView heartAnimation;
    ImageView heartFinik;
    LinearLayout typipayBanner;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance_kz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        heartFinik.setOnClickListener(v -> presenter.showFinikEnterDialog());
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_game, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // the game item shows while the finance game is on (the presenter's last game state)
        menu.findItem(R.id.action_game).setVisible(presenter.isGameState());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_game) {
            presenter.showGameDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        presenter.updateUnreadCount();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new FinanceModule(this))
                .inject(this);
    }

    @Override
    public FinancePresenter getPresenter() {
        return presenter;
    }

    // region clicks (bound by FinanceKzFragment_ViewBinding)
    void onBalanceClicked() {
        presenter.onBalanceClicked();
    }

    void onMoreClicked() {
        cardOperationPanel.setVisibility(cardOperationPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onMonthCashbackClicked() {
        presenter.onMonthCashbackClicked();
    }

    void onTransfersChatClicked() {
        startActivity(new Intent(requireContext(), TransfersActivity.class));
    }

    void onMyCardClicked() {
        presenter.onMyCardClicked();
    }

    void onTranscardClicked() {
        presenter.onTranscardClicked();
    }

    void onLimitsAndTariffsClicked() {
        presenter.onLimitsAndTariffsClicked();
    }

    void onLoanClicked() {
        presenter.onLoanClicked();
    }

    void onGooglePayClicked() {
        startActivity(new Intent(requireContext(), GoogleSamsungPayInstructionActivity.class));
    }

    void onHistoryClicked() {
        startActivity(new Intent(requireContext(), HistoryKzActivity.class));
    }

    void onRequisitesClicked() {
        presenter.showRequisites();
    }

    void onTopUpCardClicked() {
        startActivity(new Intent(requireContext(), InstructionActivity.class));
    }

    void onZiadaClicked() {
        presenter.navigateToTypiPayChat();
    }

    void onTransferCardClicked() {
        Intent intent = IntentUtils.getWithdrawIntent(requireContext(), countryCode);
        if (intent != null) {
            startActivity(intent);
        }
    }
    // endregion

    private String countryCode = "";

    // region FinanceView
    @Override
    public void initViews(boolean typiPayEnabled, boolean transferEnabled, String userId, String countryCode) {
        this.countryCode = countryCode;
        typipayBanner.setVisibility(typiPayEnabled ? View.GONE : View.VISIBLE);
        cardOperationPanel.setVisibility(typiPayEnabled ? View.VISIBLE : View.GONE);
        viewRequisites.setVisibility(typiPayEnabled ? View.VISIBLE : View.GONE);
        topUpCard.setVisibility(typiPayEnabled ? View.VISIBLE : View.GONE);
        viewTransfers.setVisibility(transferEnabled ? View.VISIBLE : View.GONE);
        txtMyCard.setText(typiPayEnabled ? R.string.my_card : R.string.open_card);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showBalance(float balance, boolean typiPayEnabled) {
        txtBalance.setText(CurrencyFormatter.format(balance));
        txtBalanceInfo.setText(typiPayEnabled ? R.string.available_balance : R.string.demo);
    }

    @Override
    public void showDemoCashback(float cashback) {
        txtMonthCashback.setText(getString(R.string.demo) + " " + CurrencyFormatter.format(cashback));
    }

    @Override
    public void showMonthCashback(float cashback) {
        txtMonthCashback.setText(CurrencyFormatter.format(cashback));
    }

    @Override
    public void animateDemoCashback(float cashback) {
        showDemoCashback(cashback);
        txtMonthCashback.animate().scaleX(1.2f).scaleY(1.2f).withEndAction(() -> txtMonthCashback.animate().scaleX(1f).scaleY(1f));
    }

    @Override
    public void animateMonthCashback(float cashback) {
        showMonthCashback(cashback);
        txtMonthCashback.animate().scaleX(1.2f).scaleY(1.2f).withEndAction(() -> txtMonthCashback.animate().scaleX(1f).scaleY(1f));
    }

    @Override
    public void showCardInfo(String cardholderName, String cardNumber, String maskedPan) {
        txtCardNumber.setText(maskedPan);
    }

    @Override
    public void showCardData() {
        CardDataBottomSheet.getInstance(requireContext()).show();
    }

    @Override
    public void showEnterPin() {
        if (!isResumed()) return;
        EnterPinCodeDialogFragment.newInstance(null).show(getChildFragmentManager(), null);
    }

    @Override
    public void showSetPin() {
        if (!isResumed()) return;
        SetPinCodeDialogFragment.newInstance(null).show(getChildFragmentManager(), null);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialogStatus(MessageWithButtons dialogStatus) {
        DialogStatusFragment.newInstance(dialogStatus).show(getChildFragmentManager(), null);
    }

    @Override
    public void showOnboardingInProgress() {
        Toast.makeText(requireContext(), R.string.onboarding_in_progress, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        viewTransfers.setText(unreadCount > 0 ? getString(R.string.wallet_send_to_contact) + " (" + unreadCount + ")" : getString(R.string.wallet_send_to_contact));
    }

    @Override
    public void showLoanRequestedDialog(String userId, Loan loan) {
        new AlertDialog.Builder(requireContext(), R.style.AppThemeAlertDialog)
                .setMessage(LoanStatusFormatter.formatLoanStatus(requireContext(), userId, loan))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showBosunInfo() {
        new AlertDialog.Builder(requireContext(), R.style.AppThemeAlertDialog)
                .setMessage(R.string.bosun_info)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showFinikCardUser() {
        new FinikFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void showRequisitesTooltip() {
        showTooltip(viewRequisites, R.string.tooltip_requisites);
    }

    @Override
    public void showDepositTooltip() {
        showTooltip(topUpCard, R.string.tooltip_deposit);
    }

    @Override
    public void showLimitsTooltip() {
        showTooltip(viewLimitsAndTariffs, R.string.tooltip_limits);
    }

    @Override
    public void showGooglePayTooltip() {
        showTooltip(viewGooglePay, R.string.tooltip_google_pay);
    }

    @Override
    public void showActivateTooltip() {
        showTooltip(viewActivate, R.string.tooltip_activate);
    }

    private void showTooltip(View anchor, int textRes) {
        if (!isResumed() || anchor.getWindowToken() == null) return;
        TextView text = new TextView(requireContext());
        text.setText(textRes);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    @Override
    public void showAtaixBanner() {
        imgQrPayments.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAtaixBanner() {
        imgQrPayments.setVisibility(View.GONE);
    }

    @Override
    public void initAsarUmePromo(BannerResponse banner) {
        asarUme.setVisibility(banner.isEnabled() ? View.VISIBLE : View.GONE);
        Glide.with(requireContext()).load(banner.getImageUrl()).into(asarUme);
        asarUme.setOnClickListener(v -> {
            presenter.onPromoClicked();
            if (banner.getActionUrl() != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getActionUrl())));
            }
        });
    }

    @Override
    public void openUpdateAppDialog() {
        new UpdateAppFragment().show(getChildFragmentManager(), null);
    }

    @Override
    public void showGameState() {
        // the toolbar's game item is prepared again with the state that came (it may come after the tab was shown)
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void onGameClicked() {
        new GameTasksFinanceFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onNietMade(int count) {
        heartAnimation.setVisibility(View.VISIBLE);
        heartAnimation.playAnimation();
    }

    @Override
    public void onNietError() {
        Toast.makeText(requireContext(), R.string.internet_is_not_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToLoan() {
        startActivity(new Intent(requireContext(), LoanRequestActivity.class));
    }

    @Override
    public void navigateToCashbackInstruction() {
        startActivity(new Intent(requireContext(), CashbackUpInstructionActivity.class));
    }

    @Override
    public void navigateToCashbackHistory() {
        startActivity(new Intent(requireContext(), CashbackHistoryActivity.class));
    }

    @Override
    public void navigateToLimitsAndTariffs(String countryCode, boolean fromOnboarding) {
        Intent intent = IntentUtils.getLimitsAndTariffsIntent(requireContext(), countryCode, fromOnboarding);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void navigateToMyCard() {
        startActivity(new Intent(requireContext(), MyCardActivity.class));
    }

    @Override
    public void navigateToTranscard() {
        startActivity(TranscardCodeActivity.Companion.newIntent(requireContext(), null));
    }

    @Override
    public void navigateToOnboarding(String userId) {
        // The presenter has just set up the onboarding SDK; its first screen takes over.
        startActivity(com.welvevan.bid.ui.activity.OpenCardActivity.Companion.newIntent(requireContext(), userId));
    }

    @Override
    public void navigateToChat(UserViewModel user) {
        Intent intent = new Intent(requireContext(), ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        startActivity(intent);
    }
    // endregion

    // region FinikBusinessLogic: each Finik dialog hands on to the next one
    @Override
    public void onEnterClicked() {
        new FinikCarduserFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onOtherSumClicked() {
        new FinikOtherSumFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onAcceptClicked(int amount) {
        new FinikSuccessFragment(this, amount).show(getChildFragmentManager(), null);
    }

    @Override
    public void onBackClicked() {
        new FinikFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onHowClicked() {
        new FinikHowFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onLookClicked() {
        new FinikMadeFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void noFundsCaseFinik() {
        new FinikNoFundsFragment(this).show(getChildFragmentManager(), null);
    }

    @Override
    public void onReplenishClicked() {
        startActivity(new Intent(requireContext(), InstructionActivity.class));
    }

    @Override
    public void onDonationError() {
        Toast.makeText(requireContext(), R.string.internet_is_not_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeFinikCardUser() {
        presenter.getFinikStatus();
    }

    @Override
    public void closeFinikOtherSum() {
        presenter.getFinikStatus();
    }
    // endregion

    // region GameBusinessLogic
    @Override
    public void navigateFinik() {
        presenter.showFinikEnterDialog();
    }

    @Override
    public void navigateGooglePay() {
        onGooglePayClicked();
    }

    @Override
    public void navigateRequisites() {
        presenter.showRequisites();
    }

    @Override
    public void navigateTopUp() {
        onTopUpCardClicked();
    }
    // endregion
}
