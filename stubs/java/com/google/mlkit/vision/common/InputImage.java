// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, Google's repository only, not served here):
// a camera frame in NV21 or YV12 bytes with its size and rotation, as the face detector stand-in reads it.
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public class InputImage {
    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        return new InputImage(ByteBuffer.wrap(byteArray), width, height, rotationDegrees, format);
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
