/*
 * Recovery screen: continues with a code and shows text, errors and progress.
 */
package views;

public interface RecoveryView extends BaseView {
    void continueRecovery(String recoveryCode);

    void showErrorMessage(String message);

    void hideProgress();

    void showDescription(String description);

    void showProgress();
}
