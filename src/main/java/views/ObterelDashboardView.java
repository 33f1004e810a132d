package views;

import com.welvevan.data.models.SimpleCoin;

import java.util.List;

/**
 * Obterel dashboard. Both balances are boxed Doubles and may be null.
 */
public interface ObterelDashboardView extends BaseView {
    void initBalance(Double cryptoBalance, Double currencyBalance);

    void setupAdapter(List<SimpleCoin> coins);

    void updateItems(List<SimpleCoin> coins);

    void showUnreadCount(int unreadCount);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showIntroObterelDialog();
}
