package views;

import com.welvevan.data.models.Photo;
import java.util.List;

/**
 * The screen that ProfilePhotosPresenter drives, implemented by PhotoViewsActivity.
 */
public interface PhotoViewsView extends BaseView {
    void navigateToProfileImage(String myProfile);
    void updateData(List<Photo> photoList);
    void photoSuccessfullyDeleted(int curPos);
    void showErrorMessage(int message);
}
