package views;

/**
 * The QR screen that TransferQrPresenter drives: shows a QR code for the transfer link.
 */
public interface ShowQrView extends BaseDialogFragment {
    void generateQr(String url);
}
