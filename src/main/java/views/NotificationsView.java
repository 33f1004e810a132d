package views;

import com.welvevan.data.models.UserViewModel;

/**
 * The screen that OpenConversationPresenter drives, implemented by NotificationsActivity.
 */
public interface NotificationsView extends BaseView {
    void navigateToConversation(UserViewModel userViewModel);
}
