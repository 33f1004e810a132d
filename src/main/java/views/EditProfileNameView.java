package views;

/**
 * The profile name screen that ProfileEditPresenter drives.
 */
public interface EditProfileNameView extends BaseView {
    void navigateToProfileWithSuccess();
    void showErrorToast(int errorMessage);
}
