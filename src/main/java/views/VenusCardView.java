package views;

import com.welvevan.data.models.AccountCardData;

/**
 * The card data screen that VenusCardPresenter drives, implemented by CardDataBottomSheet.
 */
public interface VenusCardView extends BaseView {
    void copyCardNumber(String number);
    void hideProgress();
    void initCardView(String cardNumber, String cardholder);
    void showCardData(AccountCardData accountCardData, boolean canCopy);
    void showError(String message);
    void showProgress();
}
