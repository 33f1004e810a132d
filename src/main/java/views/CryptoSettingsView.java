package views;

/**
 * Crypto settings screen: the base PIN prompt, re-declared, and a failed change of its switches.
 */
public interface CryptoSettingsView extends SessionView {
    @Override
    void showEnterPin();

    void showErrorMessage(int message);
}
