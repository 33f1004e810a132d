package views;

import androidx.paging.PagingData;
import com.welvevan.common.models.Ticket;

/**
 * The screen that BusTicketHistoryPresenter drives, implemented by BusTicketHistoryFragment.
 */
public interface BusTicketHistoryView extends BaseView {
    void showErrorMessage(String message);
    void navigateToTicketQr(String ticketId);
    void onBusTransactionsListChanged(boolean isEmpty);
    void submitData(PagingData<Ticket> pagingData);
}
