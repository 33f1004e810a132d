package views;

/**
 * What every screen hands its presenter: the common type that BasePresenter is bound to.
 */
public interface BaseView {
}
