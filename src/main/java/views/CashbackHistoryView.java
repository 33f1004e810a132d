package views;

/**
 * The cashback history screen that CashbackHistoryPresenter drives.
 */
public interface CashbackHistoryView extends BaseView {
    void initViewPager(boolean typiPayEnabled);
    void showBalance(float balance);
    void showDemoCashback(float cashback);
    void showMonthCashback(float cashback);
    void showCashbackUp();
}
