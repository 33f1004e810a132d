package views;

/**
 * PIN confirmation dialog that only re-declares the base prompt.
 */
public interface ConfirmPinView extends SessionView {
    @Override
    void showEnterPin();
}
