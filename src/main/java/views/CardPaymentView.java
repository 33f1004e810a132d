/*
 * Contract for a card payment screen. It reports commission and balance, toggles progress and the
 * pay button, and can choose between saved cards and a new one. It also branches into card
 * scanning, 3-D Secure, OTP entry and a success result, and inherits a PIN prompt from
 * SessionView.
 */
package views;

import com.welvevan.data.models.BankCard;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.ThreeDsV2Data;

import java.util.List;

public interface CardPaymentView extends SessionView {
    void onCommissionTextReceived(String commissionText);

    void navigateToScanCard();

    void showErrorMessage(String message);

    void showProgress();

    void hideProgress();

    void show3DSecure(ThreeDsV2Data threeDsData);

    void disableButton(boolean isEnabled);

    void showEnterOtp(OtpTransaction otpTransaction);

    void showSuccessful(String tripId);

    void showCommission(float commission);

    /**
     * The balance is a primitive float while tripPrice is a boxed Float, so only the price can
     * arrive as null.
     */
    void showBalance(float balanceInCurrency, Float tripPrice);

    @Override
    void showEnterPin();

    void setSavedCards(List<BankCard> savedCards);

    void switchSelectCard(boolean savedCardSelect);
}
