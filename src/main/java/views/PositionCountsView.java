/*
 * Reports three float positions and sets itself up from one emptiness flag.
 */
package views;

public interface PositionCountsView extends BaseView {
    void initCountsView(boolean isEverythingEmpty);

    float getYPos();

    float getZPos();

    float getXPos();
}
