/*
 * One flag picks between a one-page and a two-page layout.
 */
package views;

public interface PagesView extends BaseView {
    void showPages(boolean twoPages);
}
