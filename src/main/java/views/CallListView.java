package views;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import java.util.List;

/**
 * The screen that CallListPresenterFactory drives, implemented by CallListFragment.
 */
public interface CallListView extends BaseView {
    void showCalls(List<CallLogItem> calls);
    void updateUser(UserViewModel user);
    void upsertCall(CallLogItem call);
    void navigateToCallsDetails(CallLogItem call);
    void onCallsListChanged(boolean isEmpty);
    void showClearHistoryConfirmationDialog();
    void navigateToCall(CallLogItem call, NotificationType notificationType);
    void showErrorNewCallDialog();
    void navigateComposeUserListPicker();
    void prepareCall();
    void prepareVideoCall();
    void showConnectionProblem();
}
