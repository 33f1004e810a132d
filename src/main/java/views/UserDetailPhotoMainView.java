package views;

/**
 * The screen that SetPhotoViewPresenter drives, implemented by UserDetailPhotoFragmentMain.
 */
public interface UserDetailPhotoMainView extends BaseView {
}
