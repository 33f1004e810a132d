/*
 * Shows card data and redeclares SessionView's PIN prompt.
 */
package views;

public interface GooglePayInstructionView extends SessionView {
    void showCardData();

    @Override
    void showEnterPin();
}
