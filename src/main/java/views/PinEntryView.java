/*
 * Contract for PIN entry: recovery, success, invalid, keyboard, repeat, errors and progress
 * states.
 */
package views;

public interface PinEntryView extends BaseView {
    void showRecoveryPin();

    void showSuccess();

    void showInvalid();

    void showKeyboard();

    void showErrorMessage(String message);

    void showRepeat();

    void showProgress();

    void hideProgress();
}
