package views;

/**
 * The transfers screen that BalancePresenter drives.
 */
public interface TransfersView extends BaseView {
    void showBalance(float balance, float monthCashback);
    void navigateToSendMoney();
    void navigateToWithdraw();
}
