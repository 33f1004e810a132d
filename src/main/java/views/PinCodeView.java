package views;

/**
 * The screen that VenusPinPresenter drives, implemented by EnterPinCodeDialogFragment.
 */
public interface PinCodeView extends BaseView {
    void authenticated(String pin);
    void showRecoveryPin();
    void biometricAuthenticate();
    void showKeyboard();
    void showErrorMessage(String message);
    void showProgress();
    void hideProgress();
    void sessionStarted();
}
