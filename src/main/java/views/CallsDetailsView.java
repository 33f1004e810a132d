package views;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import java.util.List;

/**
 * The screen that UserDetailPresenter drives, implemented by CallsDetailsActivity.
 */
public interface CallsDetailsView extends BaseView {
    void showUserDetail(UserViewModel selectedUser);
    void showUserCallHistory(List<CallLogItem> items);
    void upsertCall(CallLogItem selectedCall);
    void navigateToCall(NotificationType notificationType, CallUiType callUiType);
    void showErrorNewCallDialog();
    void navigateToDial(UserViewModel user);
    void navigateToUserConversation(UserViewModel model, boolean isVeniceTurnOn);
    void updateUserPhotos(List<Photo> photos);
    void prepareVideoCall();
    void showConnectionProblem();
    void prepareCall();
    void navigateToTransfer(UserViewModel user);
}
