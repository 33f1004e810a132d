package views;

import com.welvevan.data.network.responses.UserProfile;

/**
 * The splash screen that PhoneVerificationPresenter routes: main screen, or phone registration
 * with call-only when the server allows no other OTP channel.
 */
public interface PhoneVerificationView extends BaseView {
    /**
     * A null profile means the session was already signed in.
     */
    void navigateToMainActivity(UserProfile userProfile);

    void navigateToRegister(boolean onlyCall);

    void showErrorMessage(int message);
}
