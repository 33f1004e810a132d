package views;

/**
 * The screen that GamePresenter drives, implemented by StockExchangeFragment.
 */
public interface GameView extends BaseView {
    void openGameDialog();
    void hideAtaixBanner();
    void showAtaixBanner();
}
