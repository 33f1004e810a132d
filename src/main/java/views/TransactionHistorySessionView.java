package views;

import androidx.paging.PagingData;
import com.welvevan.data.models.VenusTransaction;

/**
 * The processing history screen that TransactionHistorySessionPresenter drives; it asks for the PIN
 * again when the session ends.
 */
public interface TransactionHistorySessionView extends SessionView {
    void showErrorMessage(String message);
    void onTransactionsListChanged(boolean isEmpty);
    void submitData(PagingData<VenusTransaction> pagingData);
    void showCashbackUp();
}
