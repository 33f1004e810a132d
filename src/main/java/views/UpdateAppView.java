package views;

/**
 * The screen that UpdateAppPresenter drives, implemented by UpdateAppFragment.
 */
public interface UpdateAppView extends BaseView {
}
