/*
 * Redeclares only the PIN prompt that it inherits through SessionView.
 */
package views;

public interface TopUpPinView extends SessionView {
    @Override
    void showEnterPin();
}
