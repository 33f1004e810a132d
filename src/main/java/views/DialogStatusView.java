package views;

import com.welvevan.data.models.UserViewModel;

/**
 * The onboarding status dialog that ChatSupportPresenter drives.
 */
public interface DialogStatusView extends BaseView {
    void navigateToOnboarding(String userId);
    void navigateToChat(UserViewModel user);
}
