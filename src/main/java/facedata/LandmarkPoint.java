package facedata;

/**
 * One face contour point of a Venice face-data message, in whole pixels of the camera frame.
 * The face-mask overlay draws the points a message carries.
 */
public class LandmarkPoint {
    private final int x;
    private final int y;

    public LandmarkPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
