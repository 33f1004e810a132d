package views;

/**
 * A screen that asks for the PIN again when the processing session ends (SessionPresenter).
 */
public interface SessionView extends BaseView {
    void showEnterPin();
}
