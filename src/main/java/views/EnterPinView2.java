package views;

/**
 * PIN dialog that only re-declares the base PIN prompt.
 */
public interface EnterPinView2 extends BaseDialogFragment {
    @Override
    void showEnterPin();
}
