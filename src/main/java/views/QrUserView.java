/*
 * QR user lookup screen: navigation, int error resources, progress and SessionView's PIN prompt.
 */
package views;

import com.welvevan.data.models.UserViewModel;

public interface QrUserView extends SessionView {
    void navigateToUser(UserViewModel user);

    void navigateToShowQr();

    void showErrorMessage(int message);

    void showProgress();

    void hideProgress();

    @Override
    void showEnterPin();
}
