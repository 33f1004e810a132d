package views;

/**
 * The screen that PassportDataPresenter drives, implemented by UpridPassportDataActivity.
 */
public interface PassportDataView extends BaseView {
    void showProgress();
    void hideProgress();
    void upridSent();
    void showErrorMessage(String text);
}
