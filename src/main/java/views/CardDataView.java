package views;

/**
 * Card data dialog; showEnterPin is re-declared from the base dialog.
 */
public interface CardDataView extends SessionView {
    void showCardData();

    @Override
    void showEnterPin();
}
