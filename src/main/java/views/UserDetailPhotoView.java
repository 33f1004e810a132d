package views;

/**
 * The screen that PhotoPresenter drives, implemented by UserDetailPhotoFragment.
 */
public interface UserDetailPhotoView extends BaseView {
    void initCountsView(boolean isVisible);
    void likeButtonPressed();
    void showErrorMessage(int message);
}
