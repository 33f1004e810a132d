/*
 * Provides a hold-to-record microphone button: pressing starts recording through a RecordListener,
 * releasing stops it, and sliding left past a threshold cancels it. onTouch runs a small state
 * machine over recording, ignore, startedDraggingX and distCanMove, while showRecordPanel and
 * resetRecordPanel animate the panel holding the timer and the slide hint. The amplitude listener
 * scales the shadow with live sound level and updateRecordTime sets the timer text, both driven
 * from outside. setListener must be called before any touch, since onTouch calls the listener
 * directly. If the microphone permission is granted later, onPermissionGranted must be called, as
 * the permission is otherwise read only at construction.
 */
package com.welvevan.presentation.components.message_area;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.media.recorder.AmplitudeListener;
import com.welvevan.utils.AudioUtils;
import com.welvevan.utils.DampedCosineInterpolator;
import com.welvevan.utils.PermissionUtils;

/**
 * A view that handles recording.
 * We just configure each view with methods and public variables, and handle style changes.
 *
 * External callbacks notification is handled by `listener` var that is of type `RecordListener`
 */
public class RecordButtonView extends FrameLayout {

    private RecordListener listener;

    /**
     * Attached to both collapse animators in resetRecordPanel; whether an animation ends or is
     * cancelled, the button background is cleared, so it runs once per axis.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            resetRecordButton();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            resetRecordButton();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };
    @BindView(R.ViewIds.voice_record_send_button)
    ImageView recordButton;
    @BindView(R.ViewIds.voice_record_icon)
    ImageView recordIcon;
    @BindView(R.ViewIds.voice_record_shadow)
    ImageView recordShadow;
    @BindView(R.ViewIds.record_panel)
    FrameLayout recordPanel;
    @BindView(R.ViewIds.record_image)
    ImageView recordImage;
    @BindView(R.ViewIds.record_time)
    TextView recordTime;
    @BindView(R.ViewIds.slide_text)
    TextView slideToLeftText;
    @BindView(R.ViewIds.record_time_panel)
    LinearLayout recordTimePanel;

    AmplitudeListener amplitudeListener = (rawLevel, amplitude) -> {
        // Maps amplitude to a shadow scale from 1.7 upward: amplitude 50 gives 1.7 + 0.65 = 2.35,
        // and amplitude 100 gives 3.0, capped to 2.8 below; rawLevel is not used.
        float toScale = 1.7f + amplitude * 1.3f / 100.0f;
        toScale = Math.min(2.8f, toScale);
        // Each call starts fresh 200 ms animators on both axes from the current scale, so frequent
        // updates chase the latest level.
        ObjectAnimator shadowAnim = ObjectAnimator.ofFloat(recordShadow, "scaleX", toScale);
        shadowAnim.setDuration(200);
        shadowAnim.start();
        shadowAnim = ObjectAnimator.ofFloat(recordShadow, "scaleY", toScale);
        shadowAnim.setDuration(200);
        shadowAnim.start();
    };

    /**
     * State attributes
     */
    boolean recording = false;
    /**
     * -1 means no drag reference yet; the first ACTION_MOVE after a press stores its x here.
     */
    private float startedDraggingX = -1;
    /**
     * Half the free panel width, the leftward drag beyond which recording is cancelled; it stays 0
     * until the first move of the first gesture computes it.
     */
    private float distCanMove = 0;
    /**
     * Set when the mic was unavailable on press or the gesture was cancelled by sliding, so the
     * rest of that gesture's UP and MOVE events are skipped.
     */
    private boolean ignore = false;
    private boolean permissionGranted;

    public RecordButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        permissionGranted = PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO);
        initializeView();
    }

    public RecordButtonView(Context context) {
        super(context);
        permissionGranted = PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO);
        initializeView();
    }

    /**
     * View initialization steps.
     * 1. Inflate it from xml, and relate it to the current context
     * 2. Inject butterKnife views
     * 3. Add listeners
     */
    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the layout's children to this view, which must
        // happen before binding so the ids can be found.
        inflater.inflate(R.layout.view_record_button, this, true);
        // ButterKnife.bind fills the @BindView fields through RecordButtonView_ViewBinding, using
        // this view as the lookup root.
        ButterKnife.bind(this);

        recordButton.setOnTouchListener(this::onTouch);
    }

    private void resetSlideToTextParams(FrameLayout.LayoutParams params) {
        params.leftMargin = 0;
        params.gravity = Gravity.CENTER;
        slideToLeftText.setLayoutParams(params);
        slideToLeftText.setAlpha(1f);
    }

    public AmplitudeListener getAmplitudeListener() {
        return amplitudeListener;
    }

    /**
     * Fades from opaque to transparent over 600 ms and back, repeating without end, so the
     * indicator blinks until its animation is replaced or cleared.
     */
    public Animation getRecordAnimation() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(600);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    public void hideRecordPanel() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.right_swipe);
        recordPanel.startAnimation(animation);
        recordPanel.setVisibility(View.INVISIBLE);
    }

    public boolean isRecording() {
        return recording;
    }

    public void onPermissionGranted() {
        permissionGranted = true;
    }

    public boolean onTouch(View v, MotionEvent event) {

        // Without permission the event is not consumed and the host is asked to request the
        // microphone.
        if (!permissionGranted) {
            listener.requireMicrophonePermission();
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ignore = false;
            startedDraggingX = -1;
            // Recording starts only when the microphone is free; otherwise ignore makes the rest
            // of this gesture's moves and release no-ops.
            if (AudioUtils.validateMicAvailability()) {
                listener.onStartRecord();

                recording = true;
                FrameLayout.LayoutParams params = (LayoutParams) slideToLeftText.getLayoutParams();
                resetSlideToTextParams(params);
                recordImage.startAnimation(getRecordAnimation());
                showRecordPanel();

                recordIcon.setImageResource(R.drawable.ic_mic_white_24dp);
                recordButton.setBackground(getContext().getDrawable(R.drawable.record_button_bg));
                recordShadow.setBackground(getContext().getDrawable(R.drawable.record_button_shadow));

                // Both axes share one damped-cosine interpolator, so the button grows to 1.9x over
                // 500 ms with a settling wobble.
                DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 10);
                ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(recordButton, "scaleX", 1.9f);
                scaleAnim.setDuration(500);
                scaleAnim.setInterpolator(interpolator);
                scaleAnim.start();

                scaleAnim = ObjectAnimator.ofFloat(recordButton, "scaleY", 1.9f);
                scaleAnim.setDuration(500);
                scaleAnim.setInterpolator(interpolator);
                scaleAnim.start();
            } else {
                ignore = true;
                listener.onMicNotAvailable();
            }
        } else if ((!ignore && event.getAction() == MotionEvent.ACTION_UP)
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            startedDraggingX = -1;
            listener.onStopRecord();
            resetRecordPanel();
            ignore = false;
        } else if (!ignore && event.getAction() == MotionEvent.ACTION_MOVE) {
            // x is relative to the button receiving the event, so a negative value means the
            // finger is left of the button's left edge.
            float x = event.getX();
            // distCanMove is tested before this move recomputes it, so it holds the previous
            // gesture's value, or 0 during the very first drag, when any x below 0 cancels.
            if (x < -distCanMove) {
                ignore = true;
                listener.onCancelRecord();
                resetRecordPanel();
            }
            // Adding the button's x moves the finger position into the parent's coordinates for
            // the drag distance.
            x = x + recordButton.getX();
            FrameLayout.LayoutParams params = (LayoutParams) slideToLeftText.getLayoutParams();
            if (startedDraggingX != -1) {
                // Example: start 300, now 240 gives dist -60 and leftMargin -60; with distCanMove
                // 120, alpha is 1 - 0.5 = 0.5, fading the hint as it slides left, clamped to 0..1.
                float dist = (x - startedDraggingX);
                params.leftMargin = (int) dist;
                slideToLeftText.setLayoutParams(params);
                float alpha = 1.0f + dist / distCanMove;
                if (alpha > 1) {
                    alpha = 1;
                } else if (alpha < 0) {
                    alpha = 0;
                }
                slideToLeftText.setAlpha(alpha);
            }
            if (startedDraggingX == -1) {
                startedDraggingX = x;
                // The widths are ints, so the division truncates before widening: panel 601, hint
                // 200, timer 160 gives 241 / 2 = 120.
                distCanMove = (recordPanel.getMeasuredWidth() - slideToLeftText.getMeasuredWidth() - recordTimePanel.getMeasuredWidth()) / 2;
            }
            // Dragging right of the start point snaps the hint back to center and clears the
            // reference, so the next move sets a new start.
            if (params.leftMargin > 0) {
                resetSlideToTextParams(params);
                startedDraggingX = -1;
            }
        }
        // Lets the button run its own touch handling, then consumes the event so later events of
        // the gesture keep arriving here.
        v.onTouchEvent(event);
        return true;
    }

    public void resetRecordButton() {
        // Returns early when recordButton is null, as after the view bindings are cleared, since
        // this also runs from animator callbacks.
        if (recordButton == null) {
            return;
        }
        recordButton.setBackground(null);
    }

    /**
     * Collapses the button to zero scale over 150 ms (its background is cleared when the animation
     * finishes), restores the idle icon and timer text, and slides the panel away.
     */
    public void resetRecordPanel() {

        //reset state
        recording = false;

        recordIcon.setImageResource(R.drawable.ic_mic_24dp);
        recordShadow.setBackground(null);

        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(recordButton, "scaleX", 0);
        scaleAnim.setDuration(150);
        scaleAnim.addListener(animatorListener);
        scaleAnim.start();

        scaleAnim = ObjectAnimator.ofFloat(recordButton, "scaleY", 0);
        scaleAnim.setDuration(150);
        scaleAnim.addListener(animatorListener);
        scaleAnim.start();

        recordTime.setText(getContext().getString(R.string.default_record_time));

        hideRecordPanel();
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void showRecordPanel() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_swipe);
        recordPanel.startAnimation(animation);
        recordPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Takes already-formatted text; resetRecordPanel restores the default string.
     */
    public void updateRecordTime(String readableTime) {
        recordTime.setText(readableTime);
    }
}
