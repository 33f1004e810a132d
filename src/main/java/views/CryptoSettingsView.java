package views;

/**
 * Crypto settings screen; it only re-declares the base PIN prompt.
 */
public interface CryptoSettingsView extends SessionView {
    @Override
    void showEnterPin();
}
