package views;

import com.welvevan.data.models.Photo;
import java.util.List;

/**
 * The screen that UserPhotosPresenter drives, implemented by ProfilePhotoActivity.
 */
public interface ProfilePhotoView extends BaseView {
    void showProgressBar();
    void hideProgressBar();
    void updateData(List<Photo> data);
}
