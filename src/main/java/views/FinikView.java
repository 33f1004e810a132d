package views;

import com.welvevan.data.models.TransactionInfo;

/**
 * The screen that DonationPresenter drives, implemented by FinikFragment.
 */
public interface FinikView extends BaseView {
    void showBalanceView(float balance);
    void showEnterOtp(TransactionInfo transactionInfo);
}
