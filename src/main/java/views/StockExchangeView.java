package views;

/**
 * The screen that GamePresenter drives, implemented by StockExchangeFragment.
 */
public interface StockExchangeView extends BaseView {
    void openGameDialog();
    void hideAtaixBanner();
    void showAtaixBanner();
}
