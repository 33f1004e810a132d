package views;

import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;

import java.util.List;

/**
 * The user profile screen that UserProfilePresenter drives.
 */
public interface UserDetailView extends BaseView {
    void setUserDetail(UserViewModel user);
    void initUser(UserViewModel user);
    void showBlockedStatus(boolean banned);
    void hideActions();
    void navigateToDial();
    void navigateToUserConversation(UserViewModel user, boolean readOnly);
    void navigateToTransfer(UserViewModel user);
    void navigateToCall(NotificationType notificationType, CallUiType callUiType);
    void showErrorNewCallDialog();
    void prepareCall();
    void prepareVideoCall();
    void showConnectionProblem();
    void showReportUserDialog();
    void showBlockUserDialog(UserViewModel user);
    void showUnblockUserDialog();
    void updateDeviceInfo(UserProfile userProfile);
    void updateUserPhotos(List<Photo> photos);
    void showMessage(String message);
    void navigateBack();
}
