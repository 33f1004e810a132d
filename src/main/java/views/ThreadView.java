package views;

/**
 * The view that its DI module provides.
 */
public interface ThreadView extends BaseView {
}
