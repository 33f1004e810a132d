package views;

import com.welvevan.common.models.PhotoStats;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.models.ItemAction;

import connection.ConnectionState;

import java.util.List;

/**
 * The own-profile tab that ProfilePresenter drives.
 */
public interface ProfileView extends BaseView {
    void initViewPager(UserViewModel profile, List<Photo> photos, ItemAction action);
    void initCountsView(boolean visible);
    void updateProfile(UserViewModel profile);
    void updateProfilePicture(UserViewModel profile);
    void showCaliforniaStatus(UserViewModel profile);
    void hideCaliforniaStatus();
    void showConnectionState(ConnectionState connectionState);
    void setLoadingState(boolean loading);
    void changeClickableViewsStatus(boolean clickable);
    void showProgressDialog();
    void hideProgressDialog();
    void showGenderDialog();
    void showErrorMessage(int messageId);
    void navigateToMessaging(UserViewModel profile);
    void navigateToSettingsActivity(UserViewModel profile);
    void navigateToProfileImage(int position, String userId);
    void navigateToPhotoViewsActivity(int position);
    void updateViewCount(PhotoStats stats);
    void updatePhotoViewsCount(int count);
    void updatePhotoZoomViewsCount(int count);
    void updatePhotoReactionsCount(int count);
}
