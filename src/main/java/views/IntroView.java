/*
 * A single callback marks that the intro has been completed.
 */
package views;

public interface IntroView extends BaseView {
    void introduced();
}
