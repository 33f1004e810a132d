/*
 * Runs ML Kit face detection on the images given to detectInImage and reports each frame's
 * results. A FaceDetector built from the given options processes each image. On success, the whole
 * face list goes to the VeniceListener together with the frame metadata. Each face then gets a
 * FaceContourGraphic on the overlay, and its details are logged. The detector belongs to this
 * processor and is released in stop().
 */
package com.welvevan.mlkit.google.venice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import com.welvevan.mlkit.google.common.GraphicOverlay;
import com.welvevan.mlkit.google.common.FrameMetadata;
import com.welvevan.mlkit.google.VisionProcessorBase;

import java.util.List;
import java.util.Locale;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;

/** Runs face detection on camera frames and reports the detected faces to a {@link VeniceListener}. */
public class VeniceFrameProcessor extends VisionProcessorBase<List<Face>> {
    /**
     * Used only for failure logs; the other log calls use a fixed test tag.
     */
    private static final String TAG = "VeniceDetectorProcessor";
    private final FaceDetector detector;
    private final VeniceListener veniceDetector;

    /**
     * Default options are performance mode 1, contour mode 2 and tracking enabled, passed on to
     * the three-argument constructor.
     */
    public VeniceFrameProcessor(Context context, VeniceListener detector) {
        this(context, new FaceDetectorOptions.Builder()
                .setPerformanceMode(1)
                .setContourMode(2)
                .enableTracking()
                .build(),
                detector);
    }

    public VeniceFrameProcessor(Context context, FaceDetectorOptions detectorOptions, VeniceListener detector) {
        super(context);
        Log.v("LogTagForTest", "Face detector options: " + detectorOptions);
        // The detector client is created here and closed in stop(), so stop should be the last
        // call made on this processor.
        this.detector = FaceDetection.getClient(detectorOptions);
        this.veniceDetector = detector;
    }

    @Override
    public void stop() {
        super.stop();
        detector.close();
    }

    @Override
    protected Task<List<Face>> detectInImage(InputImage image) {
        // Returns the detector's asynchronous task without waiting; the face list arrives later as
        // the task result.
        return detector.process(image);
    }

    @Override
    protected void onSuccess(
            Bitmap originalCameraImage,
            List<Face> faces,
            FrameMetadata frameMetadata,
            GraphicOverlay graphicOverlay) {
        // The listener gets every frame's list, including an empty one, before any graphics are
        // added; with no faces the loop below adds nothing.
        veniceDetector.onVeniceDetected(frameMetadata, faces);
        for (int i = 0; i < faces.size(); ++i) {
            Face face = faces.get(i);
            // Each frame adds one new graphic per face, each holding its own Face.
            FaceContourGraphic faceGraphic = new FaceContourGraphic(graphicOverlay, face);
            graphicOverlay.add(faceGraphic);
            logExtrasForTesting(face);
        }
    }

    /**
     * Writes a face's box, head angles, landmarks, eye and smile probabilities and tracking id at
     * verbose level; a null face logs nothing.
     */
    private static void logExtrasForTesting(Face face) {
        if (face != null) {
            Log.v("LogTagForTest", "face bounding box: " + face.getBoundingBox().flattenToString());
            Log.v("LogTagForTest", "face Euler Angle X: " + face.getHeadEulerAngleX());
            Log.v("LogTagForTest", "face Euler Angle Y: " + face.getHeadEulerAngleY());
            Log.v("LogTagForTest", "face Euler Angle Z: " + face.getHeadEulerAngleZ());

            // Landmark types, in the same order as the names below
            int[] landMarkTypes =
                    new int[]{
                            0,
                            11,
                            5,
                            10,
                            4,
                            9,
                            3,
                            7,
                            1,
                            6
                    };
            // Parallel to landMarkTypes: entry i names the type at landMarkTypes[i], so both
            // arrays must keep the same length and order.
            String[] landMarkTypesStrings =
                    new String[]{
                            "MOUTH_BOTTOM",
                            "MOUTH_RIGHT",
                            "MOUTH_LEFT",
                            "RIGHT_EYE",
                            "LEFT_EYE",
                            "RIGHT_EAR",
                            "LEFT_EAR",
                            "RIGHT_CHEEK",
                            "LEFT_CHEEK",
                            "NOSE_BASE"
                    };
            for (int i = 0; i < landMarkTypes.length; i++) {
                // getLandmark returns null for a landmark that was not found, and that case is
                // logged by name without a position.
                FaceLandmark landmark = face.getLandmark(landMarkTypes[i]);
                if (landmark == null) {
                    Log.v(
                            "LogTagForTest",
                            "No landmark of type: " + landMarkTypesStrings[i] + " has been detected");
                } else {
                    PointF landmarkPosition = landmark.getPosition();
                    // Locale.US keeps a dot as the decimal separator whatever the device locale,
                    // e.g. x: 12.500000 , y: 40.250000.
                    String landmarkPositionStr =
                            String.format(
                                    Locale.US, "x: %f , y: %f", landmarkPosition.x, landmarkPosition.y);
                    Log.v(
                            "LogTagForTest",
                            "Position for face landmark: "
                                    + landMarkTypesStrings[i]
                                    + " is :"
                                    + landmarkPositionStr);
                }
            }
            // These values are boxed, so concatenation writes null when one is absent.
            Log.v("LogTagForTest", "face left eye open probability: " + face.getLeftEyeOpenProbability());
            Log.v("LogTagForTest", "face right eye open probability: " + face.getRightEyeOpenProbability());
            Log.v("LogTagForTest", "face smiling probability: " + face.getSmilingProbability());
            Log.v("LogTagForTest", "face tracking id: " + face.getTrackingId());
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Failures are only logged; the listener is not told about them.
        Log.e(TAG, "Face detection failed " + e);
    }
}
