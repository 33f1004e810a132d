/*
 * Contract for a screen that lists users to open a conversation with, shows a balance, and
 * inherits a PIN prompt from SessionView.
 */
package views;

import com.welvevan.data.models.UserViewModel;

import java.util.List;

public interface BalanceConversationView extends SessionView {
    void showUsers(List<UserViewModel> users);

    void updateUsers(List<UserViewModel> users);

    void navigateToConversation(UserViewModel user);

    @Override
    void showEnterPin();

    /**
     * The first amount is a primitive float, but the second is a boxed Float, so a caller can pass
     * null for it.
     */
    void showBalance(float balanceInCurrency, Float balanceForHumans);
}
