package views;

/**
 * The view that its DI module provides.
 */
public interface CommonView extends BaseView {
}
