package views;

/**
 * The screen that StockNotificationsPresenter drives.
 */
public interface StockNotificationsView extends SessionView {
    void showErrorMessage(int message);
}
