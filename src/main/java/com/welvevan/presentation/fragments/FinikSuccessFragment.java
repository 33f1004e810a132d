/*
 * Shows a dialog whose title states a paid amount (or a free-text variant) and whose two counters
 * animate to values the presenter delivers, with vibration that follows the displayed number. The
 * constructor puts the amount in the arguments; onAttach reads it back and, after a system
 * recreation, takes the business-logic callback from the parent fragment. onViewCreated asks the
 * presenter for the counts, and in the callback starts a one-shot count animation on each counter,
 * then installs press-and-hold listeners on the same two views. onStop cancels the stored
 * animators, which snaps each counter to its final value. The look button notifies the business
 * logic and closes the dialog.
 */
package com.welvevan.presentation.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.modules.FinikSuccessModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.presenters.FinikStatusPresenter;
import com.welvevan.utils.DeviceUtils;

import views.FinikStatusView;

public class FinikSuccessFragment extends BaseDialogFragment implements FinikStatusView, FinikStatusPresenter.FinikStatusCallback {
    private static final String ARG_AMOUNT = "ARG_AMOUNT";

    /**
     * Stored in onAttach and used by vibrateAnimatedValue, so vibration can only happen while the
     * fragment is attached.
     */
    private Context context;
    @BindView(R.id.buttonOk) Button buttonOk;
    @BindView(R.id.buttonLook) Button buttonLook;
    @BindView(R.id.finikSupport) TextView finikSupport;
    @BindView(R.id.finik_view) LottieAnimationView finikAnimation;
    @BindView(R.id.finik_container) FrameLayout finikLayout;
    @BindView(R.id.titleFinikSuccess) TextView title;
    @BindView(R.id.leftScoreTextF) TextView leftScoreFinik;
    @BindView(R.id.rightScoreTextF) TextView rightScoreFinik;

    /**
     * Assigned by the injection in resolveDependencies, which has to run before onViewCreated
     * calls getFinikStatus.
     */
    FinikStatusPresenter presenter;

    /**
     * Paid amount shown in the title; zero or below selects the free-text variant instead. It
     * travels in the arguments, so the system restores it when it recreates the dialog.
     */
    private int amount;
    /**
     * Hold the current one-shot count animators so onStop can cancel them;
     * setupAndStartScoreAnimator picks which field to replace by comparing the TextView with
     * leftScoreFinik.
     */
    private ValueAnimator leftScoreAnimator;
    private ValueAnimator rightScoreAnimator;
    private FinikBusinessLogic finikBusinessLogic;
    public FinikSuccessFragment() {
    }

    /**
     * The callback is kept only in a field, so a system recreation loses it; onAttach then falls
     * back to the parent fragment.
     */
    public FinikSuccessFragment(FinikBusinessLogic finikBusinessLogic, int amount) {
        this.finikBusinessLogic = finikBusinessLogic;
        Bundle args = new Bundle();
        args.putInt(ARG_AMOUNT, amount);
        setArguments(args);
    }

    /**
     * If the animator is running, cancel fires onAnimationCancel, which writes the end value; the
     * listeners are removed afterwards so a cancelled animator no longer sets text or vibrates.
     */
    private void cancelAndReleaseAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    /**
     * Counts the text from startValue to endValue over duration ms, vibrating on every frame. The
     * animator is stored so onStop can cancel it, which shows endValue at once.
     */
    private void setupAndStartScoreAnimator(final TextView scoreTextView, int startValue, int endValue, long duration) {
        final ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                if (scoreTextView != null) {
                    scoreTextView.setText(String.valueOf(endValue));
                }
            }
        });
        // Any view other than leftScoreFinik, including null, is stored as the right animator.
        if (scoreTextView == leftScoreFinik) {
            leftScoreAnimator = animator;
        } else {
            rightScoreAnimator = animator;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                if (scoreTextView != null) {
                    scoreTextView.setText(String.valueOf(animatedValue));
                }
                vibrateAnimatedValue(animatedValue);
            }
        });
        animator.start();
    }

    /**
     * Press-and-hold effect: while a finger is down, the text oscillates between startValue and
     * 999 and vibrates on each frame; releasing or cancelling the gesture restores startValue.
     * Each call replaces any touch listener already set on the view.
     */
    private void setupScoreFinikAnimator(final View scoreFinik, final int startValue, final String amplitudeEvent) {
        if (scoreFinik == null) return;

        scoreFinik.setOnTouchListener(new View.OnTouchListener() {
            // Per-listener state: a repeated ACTION_DOWN during a hold is ignored, so each hold
            // runs only one animator.
            private boolean isHolding = false;
            private ValueAnimator animator;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isHolding) return true;
                        isHolding = true;
                        // Example: from a count of 5 the text climbs to 999 over 2000 ms, falls
                        // back over the next 2000 ms, and repeats until release.
                        animator = ValueAnimator.ofInt(startValue, 999);
                        animator.setDuration(2000);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animatedValue = (int) animation.getAnimatedValue();
                                ((TextView) scoreFinik).setText(String.valueOf(animatedValue));
                                vibrateAnimatedValue(animatedValue);
                            }
                        });
                        animator.start();
                        // Logged once per press, not per animation frame.
                        AnalyticsEvents.finikTouchCounter(amplitudeEvent);
                        break;
                    case MotionEvent.ACTION_UP:
                        isHolding = false;
                        if (animator != null) {
                            animator.cancel();
                        }
                        ((TextView) scoreFinik).setText(String.valueOf(startValue));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isHolding = false;
                        if (animator != null) {
                            animator.cancel();
                        }
                        ((TextView) scoreFinik).setText(String.valueOf(startValue));
                        break;
                }
                // Returning true consumes ACTION_DOWN, which the view needs in order to receive
                // the later ACTION_UP or ACTION_CANCEL of the same gesture.
                return true;
            }
        });
    }

    /**
     * Vibration strength follows the displayed value: 500 gives scale 0.5 and amplitude 127, 999
     * gives 253. Values below 10 are clamped to scale 0.01 and amplitude 2, so the amplitude never
     * reaches 0, and values above 1000 to scale 1, so it never exceeds 255.
     */
    private void vibrateAnimatedValue(int animatedValue) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            final int duration = 50;
            float scale = Math.min(Math.max(animatedValue / 1000f, 0.01f), 1f);
            final int amplitude = (int) (scale * 255);
            // The DeviceUtils path wins whenever it reports true, at any API level; otherwise API
            // 26 and later vibrate with an amplitude, and older versions use duration only.
            if (DeviceUtils.isNavigationBarAvailable()) {
                DeviceUtils.vibrate(context, duration, amplitude);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude));
            } else{
                vibrator.vibrate(duration);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Read here instead of in the constructor so a recreated instance gets the same value from
        // its restored arguments.
        amount = getArguments().getInt(ARG_AMOUNT);
        // Recreated by the system through the no-argument constructor, the dialog reports to the
        // screen that shows it in its child fragment manager.
        if (finikBusinessLogic == null)
            finikBusinessLogic = (FinikBusinessLogic) getParentFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View finikFragment = inflater.inflate(R.layout.layout_finik_success, container, false);
        return finikFragment;
    }

    @OnClick
    public void onOkClicked(){
        AnalyticsEvents.finikSuccessWindow(AnalyticsEvents.FINIK_SUCCESS_WINDOW_ACTION_OK);
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();

        cancelAndReleaseAnimator(leftScoreAnimator);
        cancelAndReleaseAnimator(rightScoreAnimator);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leftScoreAnimator = new ValueAnimator();
        rightScoreAnimator = new ValueAnimator();

        // Example: an amount of 500 produces the finik_success string followed by " 500 ₸.".
        if (amount > 0) {
            title.setText(getResources().getString(R.string.finik_success) + " " + amount + " ₸.");
        } else {
            title.setText(R.string.finik_success_free);
        }

        // Counts arrive through this anonymous callback, not through the fragment's own
        // onDonatCountReceived.
        presenter.getFinikStatus(new FinikStatusPresenter.FinikStatusCallback() {
            @Override
            public void onDonatCountReceived(int donatCount, int dontKnowCount) {
                int durationScore = 600;
                // If both counts are zero, each counter runs down from 99 to 0 in 600 ms.
                // Otherwise each rises from 0 to its own count; counts 3 and 7 climb to 3 and 7,
                // and a single zero count goes from 0 to 0.
                if (donatCount == 0 && dontKnowCount == 0) {
                    setupAndStartScoreAnimator(leftScoreFinik, 99, 0, durationScore);
                } else {
                    setupAndStartScoreAnimator(leftScoreFinik, 0, donatCount, durationScore);
                }

                if (dontKnowCount == 0 && donatCount == 0) {
                    setupAndStartScoreAnimator(rightScoreFinik, 99, 0, durationScore);
                } else {
                    setupAndStartScoreAnimator(rightScoreFinik, 0, dontKnowCount, durationScore);
                }

                // Installed after the count animations start, so a hold begins from the received
                // count rather than from whatever value is shown at that moment.
                setupScoreFinikAnimator(leftScoreFinik, donatCount, AnalyticsEvents.FINIK_TOUCH_COUNTER_NIET);
                setupScoreFinikAnimator(rightScoreFinik, dontKnowCount, AnalyticsEvents.FINIK_TOUCH_COUNTER_DONATE);
            }

        });

        buttonLook.setOnClickListener(view1 -> {
            AnalyticsEvents.finikSuccessWindow(AnalyticsEvents.FINIK_SUCCESS_WINDOW_ACTION_SUPPORT);
            // finikBusinessLogic comes from the constructor or, after recreation, from the parent
            // fragment in onAttach; the dialog closes after notifying it.
            finikBusinessLogic.onLookClicked();
            dismiss();
        });
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a subcomponent with FinikSuccessModule bound to this fragment, then injects
        // fields such as presenter.
        TypiApplication.get(requireContext()).getDataComponent().plus(new FinikSuccessModule(this)).inject(this);
    }

    /**
     * Left empty: the counts are handled by the anonymous callback passed to getFinikStatus in
     * onViewCreated.
     */
    @Override
    public void onDonatCountReceived(final int donatCount, final int dontKnowCount) {

    }
}
