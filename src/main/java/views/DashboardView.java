/*
 * Contract for a dashboard that shows balances, a currency list, an unread count, a loading dialog
 * and an intro.
 */
package views;

import com.welvevan.data.models.SimpleMessage;

import java.util.List;

public interface DashboardView extends BaseView {
    /**
     * Both balances are boxed Doubles, so either can be null.
     */
    void initBalance(Double cryptoBalance, Double currencyBalance);

    void setupAdapter(List<SimpleMessage> cryptoCurrencies);

    void updateItems(List<SimpleMessage> cryptoCurrencies);

    void showUnreadCount(int unreadCount);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showIntroDialog();
}
