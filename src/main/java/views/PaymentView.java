package views;

import com.welvevan.data.models.Transaction2;
import com.welvevan.data.models.UserViewModel;

/**
 * The screen that TransactionPresenter drives, implemented by TransactionDetailsDialogFragment.
 */
public interface PaymentView extends BaseView {
    void showTransaction(Transaction2 transaction, boolean repeatable);
    void navigateToConversation(UserViewModel userViewModel, double amount);
    void navigateToWithdraw(String cardPan, double amount);
    void share();
}
