package views;

import com.welvevan.data.models.TransactionInfo;

/**
 * The screen that UserDonationPresenter drives, implemented by FinikCarduserFragment.
 */
public interface FinikCarduserView extends BaseView {
    void showBalanceView(float balance);
    void onBalanceZero();
    void onBalanceZeroTransition();
    void onOtherSumClicked();
    void showEnterOtp(TransactionInfo transactionInfo);
}
