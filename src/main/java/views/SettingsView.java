package views;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.UserViewModel;

/**
 * Settings screen; the progress calls are expected to come in show and hide pairs.
 */
public interface SettingsView extends BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void updateGenderView(Gender gender);

    void navigateToEditNameActivity(UserViewModel userViewModel);

    /**
     * Takes the terms URL from the caller.
     */
    void navigateToTermsOfService(String url);

    /**
     * Opens the given support conversation.
     */
    void navigateToChatWithSupport(Conversation conversation);
}
