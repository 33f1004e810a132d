package views;

/**
 * The card details screen that CardDetailsPresenter drives; it asks for the PIN again when the
 * session ends.
 */
public interface CardDetailsView extends SessionView {
    void initCardView(String countryCode);
    void showCardholder(String cardholderName);
    void showCardNumber(String maskedPan);
    void showCardData();
    void showBalance(float balance, float monthCashback);
}
