package views;

/**
 * The screen that SavePresenter drives, implemented by CashoutFinishedDialogFragment.
 */
public interface CashoutFinishedView extends BaseView {
    void done();
}
