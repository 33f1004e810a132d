package views;

import com.welvevan.data.models.PhotoViewerParams;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

/**
 * The photo feed that PhotoListPresenter drives.
 */
public interface PhotoListView extends BaseView {
    void addItems(List<UserViewModel> users);
    void likeButtonClicked(String userId, String photoId);
    void showErrorMessage(int message);
    void showFullClickedPhoto(PhotoViewerParams photoViewerParams);
}
