package facedata;

import java.util.List;

/**
 * A Venice face-data message: the message type, the upright frame size and every face detected
 * in the frame. VeniceLayoutUtils fills it and serializes it to JSON.
 */
public class FaceMetadata {
    private int type;
    private int width;
    private int height;
    private List<FaceData> faces;

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<FaceData> getFaces() {
        return faces;
    }

    public void setFaces(List<FaceData> faces) {
        this.faces = faces;
    }
}
