package views;

/**
 * The group rename screen that SaveGroupNamePresenter drives.
 */
public interface EditGroupNameView extends BaseView {
    void navigateToGroupDetailWithSuccess();
    void setProgressVisibility(boolean visible);
    void showErrorToast(int errorMessage);
}
