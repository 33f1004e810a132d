package views;

/**
 * The screen that OtpPresenter drives, implemented by EnterOtpDialogFragment.
 */
public interface OtpView extends BaseView {
    void showProgress();
    void showDescription(float amount);
    void hideProgress();
    void showError(String message);
    void showSuccess();
    void closeFinikCardUser();
    void closeFinikOtherSum();
    void showSuccessfulDonation(int tip);
    void smsRetrieved(String code);
}
