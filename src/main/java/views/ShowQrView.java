package views;

/**
 * The QR screen that TransferQrPresenter drives: shows a QR code for the transfer link.
 */
public interface ShowQrView extends SessionView {
    void generateQr(String url);
}
