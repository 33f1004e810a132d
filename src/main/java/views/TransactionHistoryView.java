package views;

import androidx.paging.PagingData;
import com.welvevan.data.models.VenusTransaction;

/**
 * The screen that TransactionHistoryPresenter drives, implemented by TransactionHistoryFragment.
 */
public interface TransactionHistoryView extends BaseView {
    void showErrorMessage(String message);
    void onTransactionsListChanged(boolean isEmpty);
    void submitData(PagingData<VenusTransaction> pagingData);
}
