package views;

/**
 * The screen that SimplePresenter drives.
 */
public interface GetLocationView extends BaseView {
}
