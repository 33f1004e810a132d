package views;

import com.welvevan.data.models.Loan;
import com.welvevan.data.models.MessageWithButtons;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.BannerResponse;

/**
 * The finance tab that FinancePresenter drives; it asks for the PIN again when the session ends.
 */
public interface FinanceView extends SessionView {
    void initViews(boolean typiPayEnabled, boolean transferEnabled, String userId, String countryCode);
    void showProgress();
    void hideProgress();
    void showBalance(float balance, boolean typiPayEnabled);
    void showDemoCashback(float cashback);
    void showMonthCashback(float cashback);
    void animateDemoCashback(float cashback);
    void animateMonthCashback(float cashback);
    void showCardInfo(String cardholderName, String cardNumber, String maskedPan);
    void showCardData();
    void showSetPin();
    void showErrorMessage(String message);
    void showDialogStatus(MessageWithButtons dialogStatus);
    void showOnboardingInProgress();
    void showUnreadCount(int unreadCount);
    void showLoanRequestedDialog(String userId, Loan loan);
    void showBosunInfo();
    void showFinikCardUser();
    void showRequisitesTooltip();
    void showDepositTooltip();
    void showLimitsTooltip();
    void showGooglePayTooltip();
    void showActivateTooltip();
    void showAtaixBanner();
    void hideAtaixBanner();
    void initAsarUmePromo(BannerResponse banner);
    void openUpdateAppDialog();
    void showGameState();
    void onGameClicked();
    void onNietMade(int count);
    void onNietError();
    void navigateToLoan();
    void navigateToCashbackInstruction();
    void navigateToCashbackHistory();
    void navigateToLimitsAndTariffs(String countryCode, boolean fromOnboarding);
    void navigateToMyCard();
    void navigateToTranscard();
    void navigateToOnboarding(String userId);
    void navigateToChat(UserViewModel user);
}
