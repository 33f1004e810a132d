/*
 * Runs a camera-based liveness check: preview frames are sampled and passed to an ML Kit face
 * detector, and each single-face result advances a list of challenges that the subclass supplies
 * through generateChallenges. For each challenge, a picture is taken the first time it is seen, a
 * face measure is checked on each sampled frame, and a pass plays a short success animation; the
 * next detection after that increments challengeIndex. Once the index runs past the list and at
 * least one image path has been recorded, the camera is released and processResults takes over.
 * Lifecycle callbacks open and release the camera and detector, and the permission path starts the
 * preview.
 */
package liveness;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.ClipDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ailuna.liveness.CameraRoundFrameView;

import common.LivenessChallenge;
import common.LivenessColors;
import common.LivenessIds;
import common.LivenessLayouts;
import common.LivenessStrings;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLivenessFragment
    extends Fragment
{
    /**
     * Set from the runtime subclass name, so log lines name the concrete fragment.
     */
    public final String logTag;

    public Camera camera;
    public CameraRoundFrameView frameView;
    public CameraPreviewView detectorView;
    public FaceDetector faceDetector;

    public RelativeLayout transitionRoot;
    public ImageView successIcon;
    public FrameLayout leftArrowContainer;
    public FrameLayout rightArrowContainer;

    public ViewGroup detectorContainer;
    public LinearLayout contentLayout;
    public ProgressBar progressBar;
    public TextView messageText;
    public RelativeLayout frameContainer;

    public LinearLayout overlayLayout;

    public ImageView leftArrowImage;
    public ClipDrawable leftBarDrawable;

    public ImageView rightArrowImage;
    public ClipDrawable rightBarDrawable;

    public LivenessChallenge currentChallenge;

    /**
     * Each Started flag makes the capture for its challenge type happen once; none is ever reset,
     * so a type repeated in the list passes at once on later occurrences without a new picture.
     */
    public boolean turnRightStarted = false, turnLeftStarted = false,
        tiltRightStarted = false, tiltLeftStarted = false,
        blinkStarted = false, smileStarted = false,
        mouthStarted = false, sayWordStarted = false;

    /**
     * Each Done flag holds the last result of its check; once true, the next detection for that
     * type increments challengeIndex instead of checking again.
     */
    public boolean blinkDone = false, smileDone = false, mouthOpenDone = false,
        sayWordPending = false, sayWordDone = false, tiltRightDone = false,
        tiltLeftDone = false, turnRightDone = false, turnLeftDone = false;

    /**
     * challengeMatched blocks further checks until hideSuccessIcon clears it; finished stops frame
     * sampling; capturing prevents overlapping takePicture calls.
     */
    public boolean successAnimating = false, challengeMatched = false, finished = false, capturing = false;

    /**
     * Counts every preview frame while not finished; only every fifth one goes to the detector.
     */
    public int frameCounter = 0;
    /**
     * Bar level for turn challenges, clamped to the ClipDrawable range 0 to 10000.
     */
    public float progressLevel = 0;
    public int challengeIndex = 0;

    public List<LivenessChallenge> challenges = new ArrayList<>();
    /**
     * Filled asynchronously on the main looper by saveImage, and may hold null for a failed save.
     */
    public List<String> resultImagePaths = new ArrayList<>();

    public abstract void processResults();

    public abstract List<LivenessChallenge> generateChallenges();

    public abstract int getCameraID();

    public BaseLivenessFragment()
    {
        this.logTag = this.getClass().getSimpleName();
    }

    /**
     * Binds views, then checkCameraPermission either starts the preview or requests permission.
     * The challenge list is generated before returning, and detection only starts from posted
     * runnables, so the list is in place before any frame is handled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(LivenessLayouts.fragment_liveness, container, false);

        this.contentLayout = rootView.findViewById(LivenessIds.content_layout);
        this.progressBar = rootView.findViewById(LivenessIds.progress_bar);
        this.messageText = rootView.findViewById(LivenessIds.message_text);
        this.detectorContainer = rootView.findViewById(LivenessIds.detector_container);
        this.frameContainer = rootView.findViewById(LivenessIds.frame_container);
        this.frameView = rootView.findViewById(LivenessIds.frame_view);
        this.transitionRoot = rootView.findViewById(LivenessIds.transition_root);
        this.successIcon = rootView.findViewById(LivenessIds.success_icon);
        this.overlayLayout = rootView.findViewById(LivenessIds.overlay_layout);
        this.leftArrowContainer = rootView.findViewById(LivenessIds.left_arrow_container);
        this.rightArrowContainer = rootView.findViewById(LivenessIds.right_arrow_container);
        this.leftArrowImage = rootView.findViewById(LivenessIds.left_arrow_image);
        this.rightArrowImage = rootView.findViewById(LivenessIds.right_arrow_image);

        this.checkCameraPermission();

        // The overlay's existing layout params are reused; adjustFrameHeight later changes their
        // height in place.
        ViewGroup.LayoutParams params = this.overlayLayout.getLayoutParams();
        // frameView has no height until laid out, so the height adjustment is posted to run after
        // layout.
        this.frameView.post(() -> BaseLivenessFragment.this.adjustFrameHeight(params));
        this.overlayLayout.setLayoutParams(params);

        this.showMessage(this.getString(LivenessStrings.face_not_in_frame), false);

        // Both arrow backgrounds must be ClipDrawables; level 0 shows an empty bar.
        this.leftBarDrawable = (ClipDrawable) this.leftArrowImage.getBackground();
        this.leftBarDrawable.setLevel(0);

        this.rightBarDrawable = (ClipDrawable) this.rightArrowImage.getBackground();
        this.rightBarDrawable.setLevel(0);

        this.challenges = this.generateChallenges();

        return rootView;
    }

    /**
     * Builds the preview view with the current camera, which may still be null; onResume passes a
     * newly opened camera to this view once it exists.
     */
    private void setupDetectorView()
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        CameraPreviewView view = new CameraPreviewView(this.getContext(), this.getCameraID(), this.camera);

        view.previewCallback = this.createPreviewCallback();
        view.setLayoutParams(params);

        this.detectorView = view;
        this.detectorContainer.addView(view);
        // Container sizes are copied from the preview only after it has been measured, hence the
        // post.
        this.detectorView.post(() -> BaseLivenessFragment.this.resizeDetectorContainer());
    }

    /**
     * Euclidean distance; for (0,0) and (3,4) it returns 5.
     */
    public final double pointDistance(PointF a, PointF b)
    {
        return Math.sqrt(Math.pow(a.x - b.x, 2.0D) + Math.pow(a.y - b.y, 2.0D));
    }

    /**
     * Compares the gap between the lips with lip thickness, so the test does not depend on face
     * size in the image. topAvg and bottomAvg average three point-pair distances within contours
     * 8/9 and 10/11; openAvg averages three crossed pairs between contours 9 and 10. Example:
     * topAvg 10 and bottomAvg 14 give a threshold of 5, so openAvg 6 counts as open. Contour 8
     * needs at least 7 points and the others at least 6, or get throws.
     */
    public final boolean isMouthOpen(Face face)
    {
        List<PointF> topOuter = face.getContour(8).getPoints();
        List<PointF> topInner = face.getContour(9).getPoints();
        List<PointF> bottomInner = face.getContour(10).getPoints();
        List<PointF> bottomOuter = face.getContour(11).getPoints();

        double topAvg = (
                0.0D
                    + this.pointDistance(topOuter.get(4), topInner.get(3))
                    + this.pointDistance(topOuter.get(5), topInner.get(4))
                    + this.pointDistance(topOuter.get(6), topInner.get(5))
            ) / 3.0D;

        double bottomAvg = (
                0.0D
                    + this.pointDistance(bottomInner.get(3), bottomOuter.get(3))
                    + this.pointDistance(bottomInner.get(4), bottomOuter.get(4))
                    + this.pointDistance(bottomInner.get(5), bottomOuter.get(5))
            ) / 3.0D;

        double openAvg = (
                0.0D
                    + this.pointDistance(topInner.get(3), bottomInner.get(5))
                    + this.pointDistance(topInner.get(4), bottomInner.get(4))
                    + this.pointDistance(topInner.get(5), bottomInner.get(3))
            ) / 3.0D;

        return openAvg > Math.min(topAvg, bottomAvg) * 0.5D;
    }

    /**
     * Both eye-open probabilities must be at most 0.1 in the same frame; closing one eye is not
     * enough.
     */
    public final boolean checkBlink(Face face)
    {
        this.blinkDone = face.getLeftEyeOpenProbability() <= 0.1F && face.getRightEyeOpenProbability() <= 0.1F;
        return this.blinkDone;
    }

    public final boolean checkMouthOpen(Face face)
    {
        this.mouthOpenDone = this.isMouthOpen(face);
        return this.mouthOpenDone;
    }

    /**
     * Passes on a mouth opened and then closed within two seconds. The first open frame sets
     * sayWordPending and schedules clearSayWordPending after 2000 ms; while pending, a closed
     * frame sets sayWordDone. If the mouth stays open past two seconds, pending clears and the
     * next open frame restarts the timer.
     */
    public final boolean checkSayWord(Face face)
    {
        boolean pending = this.sayWordPending;
        boolean isOpen = this.isMouthOpen(face);

        if (!pending)
        {
            this.sayWordPending = isOpen;

            if (isOpen)
            {
                (new Handler()).postDelayed(this::clearSayWordPending, 2000L);
            }
        }
        else
        {
            this.sayWordDone = !isOpen;
        }

        return this.sayWordDone;
    }

    /**
     * Shows the right arrow and maps yaw onto the bar: level = 10000 * Y / 30, negated for
     * negative Y. Y = -15 gives 5000, Y = -45 gives 15000 clamped to 10000, and any Y of 0 or more
     * gives 0. The check passes at Y of -30 or less, the same angle that fills the bar.
     */
    public final boolean checkTurnRight(Face face)
    {
        this.rightArrowContainer.setVisibility(View.VISIBLE);
        this.progressLevel = (float) 10000 * face.getHeadEulerAngleY() / 30;

        // Only negative angles fill the bar; non-negative ones leave it at zero
        float level = 0;

        if (!(this.progressLevel >= 0))
        {
            level = -1 * this.progressLevel;
        }

        this.progressLevel = level;

        if (level >= 10000)
        {
            this.progressLevel = (float) 10000;
        }

        LivenessChallenge challenge = this.challenges.get(this.challengeIndex);
        String type = challenge.type;

        // The animator gets the challenge type so it knows which bar drawable to move.
        ChallengeLevelAnimator.startLevelAnimation(
            (int) this.progressLevel, type, this.leftBarDrawable, this.rightBarDrawable
        );
        this.turnRightDone = face.getHeadEulerAngleY() <= -30;

        return this.turnRightDone;
    }

    /**
     * Mirror of checkTurnRight for positive yaw: Y = 15 gives 5000, negative Y gives 0, and the
     * check passes at Y of 30 or more.
     */
    public final boolean checkTurnLeft(Face face)
    {
        this.leftArrowContainer.setVisibility(View.VISIBLE);
        this.progressLevel = (float) 10000 * face.getHeadEulerAngleY() / 30;

        if (this.progressLevel < 0)
        {
            this.progressLevel = 0;
        }
        else if (this.progressLevel >= 10000)
        {
            this.progressLevel = (float) 10000;
        }

        LivenessChallenge challenge = this.challenges.get(this.challengeIndex);
        String type = challenge.type;

        ChallengeLevelAnimator.startLevelAnimation(
            (int) this.progressLevel, type, this.leftBarDrawable, this.rightBarDrawable
        );
        this.turnLeftDone = face.getHeadEulerAngleY() >= 30;

        return this.turnLeftDone;
    }

    /**
     * A roll of 20 degrees or more passes; checkTiltLeft mirrors this at -20 or less.
     */
    public final boolean checkTiltRight(Face face)
    {
        this.tiltRightDone = face.getHeadEulerAngleZ() >= 20;
        return this.tiltRightDone;
    }

    public final boolean checkTiltLeft(Face face)
    {
        this.tiltLeftDone = face.getHeadEulerAngleZ() <= -20;
        return this.tiltLeftDone;
    }

    /**
     * Needs a smiling probability of at least 0.9.
     */
    public final boolean checkSmile(Face face)
    {
        this.smileDone = face.getSmilingProbability() >= 0.9F;
        return this.smileDone;
    }

    /**
     * Bounds are exclusive: yaw strictly within ±10 and roll strictly within ±5, so a yaw of
     * exactly 10 is not centered.
     */
    public final boolean isFaceCentered(Face face)
    {
        return face.getHeadEulerAngleY() > -10 && face.getHeadEulerAngleY() < 10 && face.getHeadEulerAngleZ() > -5 && face.getHeadEulerAngleZ() < 5;
    }

    /**
     * Request code 40 is matched in onRequestPermissionsResult, which calls back here once
     * permission is granted, so startDetector runs on either path.
     */
    public final void checkCameraPermission()
    {
        if (LivenessUtils.hasCameraPermission(this.getContext()))
        {
            this.startDetector();
        }
        else
        {
            String[] perms = {"android.permission.CAMERA"};
            this.requestPermissions(perms, 40);
        }
    }

    /**
     * Clears the cache directory first; any failure, including a missing context, is only logged
     * and does not stop releaseCamera.
     */
    @Override
    public void onDetach()
    {
        Context ctx = this.getContext();

        try
        {
            Log.i("FILE_UTILS", "clear cache: " + LivenessUtils.clearDirectory(ctx.getCacheDir()));
        }
        catch (Exception ex)
        {
            Log.e("FILE_UTILS", "clear cache failed: " + ex.getMessage());
        }

        this.releaseCamera();
        super.onDetach();
    }

    /**
     * The camera opens only when permission is already held; handing it to an existing preview
     * view lets a view built earlier use the newly opened camera.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Context ctx = this.getContext();

        if (LivenessUtils.hasCameraPermission(ctx))
        {
            this.camera = Camera.open(this.getCameraID());

            if (this.detectorView != null)
            {
                this.detectorView.camera = this.camera;
            }
        }

        // A new detector is built on every resume, and any previous one is closed first.
        FaceDetectorOptions opts = new FaceDetectorOptions.Builder()
            .setPerformanceMode(2)
            .setContourMode(2)
            .setClassificationMode(2)
            .enableTracking()
            .setMinFaceSize(0.5F)
            .build();

        if (this.faceDetector != null)
        {
            this.faceDetector.close();
        }

        this.faceDetector = FaceDetection.getClient(opts);
    }

    /**
     * Routes each preview frame from CameraPreviewView into onFrameAvailable.
     */
    public final CameraPreviewView.PreviewCallback createPreviewCallback()
    {
        return (frame, cam) -> this.onFrameAvailable(frame, cam);
    }

    /**
     * Frames 5, 10, 15 and so on go to detectFaces; the rest are dropped to limit detector load.
     * Exceptions are logged rather than thrown out of the callback.
     */
    private void onFrameAvailable(byte[] frame, Camera cam)
    {
        try
        {
            if (!this.finished)
            {
                ++this.frameCounter;

                if (this.frameCounter % 5 == 0)
                {
                    this.detectFaces(frame);
                }
            }
        }
        catch (Exception ex)
        {
            Log.e(this.logTag, "error during frame callback", ex);
        }
    }

    /**
     * Writes the file on a new thread so the picture callback returns straight away. The path is
     * then added to resultImagePaths on the main thread.
     */
    public final void saveImageAsync(byte[] rawImage)
    {
        (new Thread(() -> BaseLivenessFragment.this.saveImage(rawImage))).start();
    }

    /**
     * Runs off the main thread. absolutePath is set only after a full write and flush, so a failed
     * write leaves path null; an IOException from createImageFile or from close lands in the outer
     * catch with path still null, and a null file from createImageFile also yields null.
     */
    private void saveImage(byte[] rawImage)
    {
        Context ctx = this.getContext();
        String path = null;

        try
        {
            File file = LivenessUtils.createImageFile(ctx);

            if (file != null)
            {
                OutputStream os = null;
                String absolutePath = null;

                try
                {
                    os = new FileOutputStream(file);
                    os.write(rawImage);
                    os.flush();
                    absolutePath = file.getAbsolutePath();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                finally
                {
                    if (os != null)
                    {
                        os.close();
                    }
                }

                path = absolutePath;
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }

        // The path is recorded even when saving failed
        final String savedPath = path;
        (new Handler(Looper.getMainLooper())).post(() -> BaseLivenessFragment.this.resultImagePaths.add(savedPath));
    }

    /**
     * The capturing flag ignores calls while a picture is in flight; onPictureTaken clears it.
     * Each challenge type calls this on first sight, and the completion path calls it when no
     * image path has arrived yet.
     */
    public final void capturePicture()
    {
        if (!this.capturing)
        {
            this.capturing = true;
            this.camera.takePicture(null, null, (data, cam) -> BaseLivenessFragment.this.onPictureTaken(data, cam));
        }
    }

    /**
     * takePicture stops the preview, so it is restarted here before capturing is cleared; saving
     * runs on another thread so this callback returns quickly.
     */
    private void onPictureTaken(byte[] rawImage, Camera cam)
    {
        this.saveImageAsync(rawImage);
        cam.startPreview();
        this.capturing = false;
    }

    /**
     * The buffer is read as 640 x 480 with a fixed rotation of 270 degrees, so preview frames must
     * have that size and format.
     */
    public final void detectFaces(byte[] frame)
    {
        // YV12 image format
        int format = 842094169;
        int rotation = 270;
        com.google.mlkit.vision.common.InputImage input = com.google.mlkit.vision.common.InputImage.fromByteArray(frame, 640, 480, rotation, format);

        // Only the success listener drives the challenge flow; the cancel, complete and failure
        // listeners just log.
        this.faceDetector
            .process(input)
            .addOnSuccessListener(this::handleDetections)
            .addOnCanceledListener(this::onDetectionCancel)
            .addOnCompleteListener(this::onDetectionComplete)
            .addOnFailureListener(this::onDetectionError);
    }

    /**
     * Zero or several faces only update the message; exactly one face drives the flow. While
     * challengeMatched is set and the success animation is running, the frame is ignored entirely.
     * Otherwise the face must lie inside the frame, measured against the picture size and the
     * points of contour 1, before the current challenge is handled. Each case returns after one
     * step, so a pass, its animation and the index increment span several detections.
     */
    private void handleDetections(List detections)
    {
        if (detections.size() == 0)
        {
            this.showMessage(this.getString(LivenessStrings.no_face_detected), false);
        }

        if (detections.size() > 1)
        {
            this.showMessage(this.getString(LivenessStrings.multiple_faces_detected), false);
        }

        if (detections.size() == 1)
        {
            Face face = (Face) detections.get(0);

            if (face != null && this.frameView != null && this.camera != null)
            {
                // First detection after a pass: show the passed message and start the animation,
                // which clears challengeMatched about 1200 ms later.
                if (this.challengeMatched && !this.successAnimating)
                {
                    this.showMessage(this.getString(LivenessStrings.challenge_passed), true);
                    this.playSuccessAnimation();
                }
                else if (!this.challengeMatched)
                {
                    // Once finished, the in-frame test is skipped.
                    if (!this.finished && !this.frameView.isFaceInFrame(
                        this.camera.getParameters().getPictureSize().width,
                        this.camera.getParameters().getPictureSize().height,
                        face.getContour(1).getPoints()
                    ))
                    {
                        this.showMessage(this.getString(LivenessStrings.face_not_in_frame), false);
                    }
                    else
                    {
                        // An index past the end skips the switch and reaches the completion logic
                        // below; so does a type with no case here.
                        if (this.challengeIndex <= this.challenges.size() - 1)
                        {
                            this.leftArrowContainer.setVisibility(View.GONE);
                            this.rightArrowContainer.setVisibility(View.GONE);

                            this.currentChallenge = this.challenges.get(this.challengeIndex);
                            String type = this.currentChallenge.type;

                            // Every case follows one pattern: capture once on first sight, then
                            // show the challenge's own message or the default prompt and store the
                            // check result in challengeMatched. The expression cases also need a
                            // centered face; turns and tilts do not, since they need the head
                            // moved.
                            switch (type)
                            {
                                case "BLINK_INDEX":

                                    if (!this.blinkStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.blinkStarted = true;
                                    String blinkText = this.currentChallenge.message;

                                    if (!this.blinkDone)
                                    {
                                        if (!this.isFaceCentered(face))
                                        {
                                            this.showMessage(this.getString(LivenessStrings.face_not_centered), false);
                                            return;
                                        }

                                        if (blinkText == null)
                                        {
                                            blinkText = this.getString(LivenessStrings.prompt_blink);
                                        }

                                        this.showMessage(blinkText, true);
                                        this.challengeMatched = this.checkBlink(face);
                                        return;
                                    }

                                    // Reached only after the animation has reset challengeMatched,
                                    // because the Done flag is already true.
                                    ++this.challengeIndex;
                                    return;
                                case "SMILE_INDEX":

                                    if (!this.smileStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.smileStarted = true;
                                    String smileText = this.currentChallenge.message;

                                    if (!this.smileDone)
                                    {
                                        if (!this.isFaceCentered(face))
                                        {
                                            this.showMessage(this.getString(LivenessStrings.face_not_centered), false);
                                            return;
                                        }

                                        if (smileText == null)
                                        {
                                            smileText = this.getString(LivenessStrings.prompt_smile);
                                        }

                                        this.showMessage(smileText, true);
                                        this.challengeMatched = this.checkSmile(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "OPEN_MOUTH_INDEX":

                                    if (!this.mouthStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.mouthStarted = true;
                                    String mouthText = this.currentChallenge.message;

                                    if (!this.mouthOpenDone)
                                    {
                                        if (!this.isFaceCentered(face))
                                        {
                                            this.showMessage(this.getString(LivenessStrings.face_not_centered), false);
                                            return;
                                        }

                                        if (mouthText == null)
                                        {
                                            mouthText = this.getString(LivenessStrings.prompt_open_mouth);
                                        }

                                        this.showMessage(mouthText, true);
                                        this.challengeMatched = this.checkMouthOpen(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "SAY_WORD_INDEX":

                                    if (!this.sayWordStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.sayWordStarted = true;
                                    String sayWordText = this.currentChallenge.message;

                                    if (!this.sayWordDone)
                                    {
                                        if (!this.isFaceCentered(face))
                                        {
                                            this.showMessage(this.getString(LivenessStrings.face_not_centered), false);
                                            return;
                                        }

                                        if (sayWordText == null)
                                        {
                                            sayWordText = this.getString(LivenessStrings.prompt_say_word);
                                        }

                                        this.showMessage(sayWordText, true);
                                        this.challengeMatched = this.checkSayWord(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "TURN_LEFT_INDEX":

                                    if (!this.turnLeftStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.turnLeftStarted = true;
                                    String turnLeftText = this.currentChallenge.message;

                                    if (!this.turnLeftDone)
                                    {
                                        if (turnLeftText == null)
                                        {
                                            turnLeftText = this.getString(LivenessStrings.prompt_turn_left);
                                        }

                                        this.showMessage(turnLeftText, true);
                                        // checkTurnLeft also moves the left bar on each detection
                                        // while this challenge is open.
                                        this.challengeMatched = this.checkTurnLeft(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "TURN_RIGHT_INDEX":

                                    if (!this.turnRightStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.turnRightStarted = true;
                                    String turnRightText = this.currentChallenge.message;

                                    if (!this.turnRightDone)
                                    {
                                        if (turnRightText == null)
                                        {
                                            turnRightText = this.getString(LivenessStrings.prompt_turn_right);
                                        }

                                        this.showMessage(turnRightText, true);
                                        this.challengeMatched = this.checkTurnRight(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "TILT_LEFT_INDEX":

                                    if (!this.tiltLeftStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.tiltLeftStarted = true;
                                    String tiltLeftText = this.currentChallenge.message;

                                    if (!this.tiltLeftDone)
                                    {
                                        if (tiltLeftText == null)
                                        {
                                            tiltLeftText = this.getString(LivenessStrings.prompt_tilt_left);
                                        }

                                        this.showMessage(tiltLeftText, true);
                                        this.challengeMatched = this.checkTiltLeft(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                                case "TILT_RIGHT_INDEX":

                                    if (!this.tiltRightStarted)
                                    {
                                        this.capturePicture();
                                    }

                                    this.tiltRightStarted = true;
                                    String tiltRightText = this.currentChallenge.message;

                                    if (!this.tiltRightDone)
                                    {
                                        if (tiltRightText == null)
                                        {
                                            tiltRightText = this.getString(LivenessStrings.prompt_tilt_right);
                                        }

                                        this.showMessage(tiltRightText, true);
                                        this.challengeMatched = this.checkTiltRight(face);
                                        return;
                                    }

                                    ++this.challengeIndex;
                                    return;
                            }
                        }

                        // Completion needs a saved image path. The first detection to get here
                        // sets finished, releases the camera and detector, swaps the content for
                        // the progress bar and calls processResults; finished is never reset, so
                        // that happens once.
                        if (!this.resultImagePaths.isEmpty())
                        {
                            if (!this.finished)
                            {
                                this.finished = true;
                                this.releaseCamera();

                                try
                                {
                                    this.progressBar.setVisibility(View.VISIBLE);
                                    this.contentLayout.setVisibility(View.GONE);
                                }
                                catch (Exception ex)
                                {
                                    Log.i(this.getClass().getSimpleName(), "" + ex.getMessage());
                                }

                                this.processResults();
                            }
                        }
                        else if (!this.isFaceCentered(face))
                        {
                            this.showMessage(this.getString(LivenessStrings.face_not_centered), false);
                        }
                        else
                        {
                            this.capturePicture();
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the animation as running, fades the success icon in over 600 ms with a haptic tap, and
     * hides it after 1200 ms; hiding resets challengeMatched so the flow can advance.
     */
    public final void playSuccessAnimation()
    {
        this.successAnimating = true;

        androidx.transition.Transition transition = new androidx.transition.AutoTransition();
        transition.setDuration(600L);

        androidx.transition.TransitionManager.beginDelayedTransition(this.transitionRoot, transition);
        this.successIcon.setVisibility(View.VISIBLE);
        this.successIcon.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

        (new Handler()).postDelayed(this::hideSuccessIcon, 1200L);
    }

    private void clearSayWordPending()
    {
        this.sayWordPending = false;
    }

    private void hideSuccessIcon()
    {
        this.successAnimating = false;
        this.challengeMatched = false;
        this.successIcon.setVisibility(View.GONE);
    }

    /**
     * Stops and releases the camera but keeps the reference, then closes and drops the detector.
     * When the detector is already null, as after an earlier call, the exception is caught and
     * printed.
     */
    public final void releaseCamera()
    {
        try
        {
            Log.i(this.logTag, "close face detector");

            if (this.camera != null)
            {
                this.camera.stopPreview();
                this.camera.release();
            }
            this.faceDetector.close();
            this.faceDetector = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The detector container takes the preview's measured size, then the frame container is
     * matched after the next layout pass so both cover the same area.
     */
    private void resizeDetectorContainer()
    {
        int width = this.detectorView.getWidth();
        int height = this.detectorView.getHeight();

        this.detectorContainer.getLayoutParams().width = width;
        this.detectorContainer.getLayoutParams().height = height;
        this.detectorContainer.requestLayout();

        if (this.frameContainer != null)
        {
            this.frameContainer.post(() -> BaseLivenessFragment.this.resizeFrameContainer());
        }
    }

    private void resizeFrameContainer()
    {
        int width = this.detectorView.getWidth();
        int height = this.detectorView.getHeight();

        this.frameContainer.getLayoutParams().width = width;
        this.frameContainer.getLayoutParams().height = height;
        this.frameContainer.requestLayout();
    }

    /**
     * Overlay height is the frame height minus 100 dp; with a 1200 px frame where 100 dp is 300
     * px, params.height becomes 900.
     */
    private void adjustFrameHeight(ViewGroup.LayoutParams params)
    {
        int frameH = this.frameView.getHeight();
        int motionH = LivenessUtils.dpToPx(this.getContext(), 100);
        params.height = frameH - motionH;
    }

    private void onDetectionComplete(com.google.android.gms.tasks.Task task)
    {
        Log.i(this.logTag, "face detector complete");
    }

    private void onDetectionError(Exception ex)
    {
        Log.e(this.logTag, "face detector fail", ex);
    }

    private void onDetectionCancel()
    {
        Log.i(this.logTag, "face detector cancel");
    }

    /**
     * Releases the camera without stopPreview and clears the reference, so later releaseCamera
     * calls skip it and onResume opens a fresh one.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        if (this.camera != null)
        {
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Only the first permission in the result is checked; 0 is PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int code, String[] perms, int[] results)
    {
        super.onRequestPermissionsResult(code, perms, results);

        if (code == 40 && perms.length > 0 && results.length > 0
            && perms[0].equals("android.permission.CAMERA") && results[0] == 0)
        {
            this.checkCameraPermission();
        }
    }

    /**
     * Sets the text and colours the frame active or inactive; enabled is true for prompts and the
     * passed message. Any failure, such as a null view, is only logged.
     */
    public final void showMessage(String text, boolean enabled)
    {
        try
        {
            this.messageText.setText(text);

            if (enabled)
            {
                CameraRoundFrameView view = this.frameView;
                Resources res = this.getResources();
                int color = LivenessColors.frame_active;

                view.setFrameColor(res.getColor(color));
            }
            else
            {
                CameraRoundFrameView view = this.frameView;
                Resources res = this.getResources();
                int color = LivenessColors.frame_inactive;

                view.setFrameColor(res.getColor(color));
            }
        }
        catch (Exception e)
        {
            Log.i(this.logTag, "error in set ui state");
        }
    }

    /**
     * Posted so setupDetectorView runs after the container is attached and can take a child.
     */
    public final void startDetector()
    {
        this.detectorContainer.post(() -> BaseLivenessFragment.this.setupDetectorView());
    }
}
