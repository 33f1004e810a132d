/*
 * Cashback screen contract: it lists categories, switches between the cardless and cashback-up
 * states, shows the cardholder's name and redeclares SessionView's PIN prompt.
 */
package views;

import com.welvevan.data.models.CashbackCategory;

import java.util.List;

public interface CashbackView extends SessionView {
    void showCashbackCategories(List<CashbackCategory> cashbackCategories);

    @Override
    void showEnterPin();

    void setCardless();

    void setCashbackUp();

    void showCardholder(String fullName);
}
