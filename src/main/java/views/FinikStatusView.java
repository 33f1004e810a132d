package views;

/**
 * The screen that FinikStatusPresenter drives, implemented by FinikSuccessFragment.
 */
public interface FinikStatusView extends BaseView {
}
