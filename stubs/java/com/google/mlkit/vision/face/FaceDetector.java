// Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection, Google's repository only, not served here):
// hands each frame on to Android's android.media.FaceDetector on a worker thread and returns the faces through the
// Task API of play-services-tasks; listeners added without an executor run on the main thread, as with ML Kit.
// The frame's luminance plane (the first width x height bytes of NV21 and YV12) becomes a grey RGB_565 bitmap,
// turned upright by the frame's rotation, so that the faces' coordinates are those of the upright image.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetector implements Closeable {
    private static final int MAX_FACES = 5;

    private final FaceDetectorOptions options;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.call(worker, () -> detect(image));
    }

    private List<Face> detect(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] frame = image.getByteBuffer().array();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = frame[i] & 0xFF;
            pixels[i] = 0xFF000000 | (y << 16) | (y << 8) | y;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
        if (image.getRotationDegrees() != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, rotation, true);
        }
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
        List<Face> faces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // ML Kit's minimum face size is the head's width relative to the image's.
            if (2 * found[i].eyesDistance() >= options.minFaceSize * bitmap.getWidth()) {
                faces.add(new Face(found[i], options.contourMode == FaceDetectorOptions.CONTOUR_MODE_ALL));
            }
        }
        return faces;
    }

    @Override
    public void close() {
        worker.shutdown();
    }
}
