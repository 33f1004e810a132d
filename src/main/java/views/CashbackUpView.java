package views;

import com.welvevan.data.models.CashbackCategory;

import java.util.List;

/**
 * The cashback instruction screen that CardPresenter drives.
 */
public interface CashbackUpView extends SessionView {
    void setCashbackUp();
    void setCardless();
    void showCardholder(String cardholderName);
    void showCashbackCategories(List<CashbackCategory> cashbackCategories);
}
