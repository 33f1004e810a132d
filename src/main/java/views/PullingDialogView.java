package views;

import com.welvevan.data.models.UserViewModel;

/**
 * The screen that VeniceDialogPresenter drives, implemented by PullingDialogFragment.
 */
public interface PullingDialogView extends BaseView {
    void navigateToUserVenice(UserViewModel user);
}
