package views;

import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.UserViewModel;

/**
 * The screen that TransactionPresenter drives, implemented by TransactionDetailsDialogFragment.
 */
public interface PaymentView extends BaseView {
    void showTransaction(VenusTransaction transaction, boolean repeatable);
    void navigateToConversation(UserViewModel userViewModel, double amount);
    void navigateToWithdraw(String cardPan, double amount);
    void share();
}
