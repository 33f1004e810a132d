package views;

/**
 * Card data dialog; showEnterPin is re-declared from the base dialog.
 */
public interface CardDataView extends BaseDialogFragment {
    void showCardData();

    @Override
    void showEnterPin();
}
