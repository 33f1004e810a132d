package views;

/**
 * Samsung Pay instructions that show the card data; showEnterPin is re-declared from the base view.
 */
public interface SamsungPayInstructionView extends SessionView {
    void showCardData();

    @Override
    void showEnterPin();
}
