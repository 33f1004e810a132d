package views;

/**
 * The screen that SavePresenter drives, implemented by CashoutFinishedDialogFragment.
 */
public interface LoginView extends BaseView {
    void done();
}
