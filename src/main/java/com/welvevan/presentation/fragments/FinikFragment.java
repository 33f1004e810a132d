/*
 * Shows a dialog with two counters fetched through the injected presenter. A shimmer placeholder
 * stays up until 1250 ms after the counts arrive; then each counter animates while the device
 * vibrates in proportion to the shown number. Holding a counter makes it cycle up to 999 and back
 * until it is released. Three buttons start a donation, ask for another amount or explain how it
 * works; each reports to FinikBusinessLogic and closes the dialog. The context saved in onAttach
 * and the injected presenter are both used from onViewCreated on, and onDestroyView drops any
 * pending reveal.
 */
package com.welvevan.presentation.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.TypiApplication;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.presenters.FinikDonationPresenter;
import com.welvevan.utils.DeviceUtils;
import com.welvevan.di.modules.FinikFragmentModule;

import io.supercharge.shimmerlayout.ShimmerLayout;

import views.FinikView;

public class FinikFragment extends BaseDialogFragment implements FinikView, FinikDonationPresenter.TypiDonationCallback, FinikDonationPresenter.FinikStatusCallback, FinikDonationPresenter.FinikSuraCallback {

    @BindView(R.id.titleFinik)
    TextView titleFinik;
    @BindView(R.id.leftScoreTextF)
    TextView leftScoreFinik;
    @BindView(R.id.rightScoreTextF)
    TextView rightScoreFinik;
    @BindView(R.id.FinikIntro1)
    TextView textFinik1;
    @BindView(R.id.FinikIntro2)
    TextView textFinik2;
    @BindView(R.id.confirm)
    Button buttonConfirm;
    @BindView(R.id.other_sum)
    Button buttonOther;
    @BindView(R.id.buttonHDW)
    Button finikHow;
    @BindView(R.id.shimmer)
    ShimmerLayout shimmerLayout;
    @BindView(R.id.content)
    LinearLayout contentLayout;

    /**
     * Bound to the main looper, so the delayed reveal touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private FinikBusinessLogic finikBusinessLogic;
    /**
     * Set in onAttach and read by vibrateAnimatedValue on every animation frame.
     */
    private Context context;

    private ValueAnimator leftScoreAnimator;
    private ValueAnimator rightScoreAnimator;

    /**
     * Assigned by injection in resolveDependencies; onViewCreated calls it without a null check.
     */
    FinikDonationPresenter presenter;

    public FinikFragment() {
    }

    /**
     * Lets the caller supply the listener directly; when this constructor is not used, onAttach
     * falls back to the parent fragment.
     */
    public FinikFragment(FinikBusinessLogic finikBusinessLogic) {
        this.finikBusinessLogic = finikBusinessLogic;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Recreated by the system through the no-argument constructor, the dialog reports to the
        // screen that shows it in its child fragment manager.
        if (finikBusinessLogic == null)
            finikBusinessLogic = (FinikBusinessLogic) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup layout, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.layout_finik, layout, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback, which cancels the 1250 ms reveal if the
        // view goes away before it runs.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelAndReleaseAnimator(leftScoreAnimator);
        cancelAndReleaseAnimator(rightScoreAnimator);
    }

    /**
     * Null-safe. Cancelling and then removing all listeners means no further update or end
     * callbacks reach this dialog.
     */
    private void cancelAndReleaseAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leftScoreAnimator = new ValueAnimator();
        rightScoreAnimator = new ValueAnimator();
        // The shimmer runs until the delayed reveal below stops it and swaps in the content.
        shimmerLayout.startShimmerAnimation();

        presenter.getFinikStatus(new FinikDonationPresenter.FinikStatusCallback() {
            @Override
            public void onDonatCountReceived(int donatCount, int donatUserCount) {
                // Treated as a first visit when donatCount is at most 1 and donatUserCount is 0,
                // for example 1 and 0, which shows the intro strings. With 2 and 0 the presenter
                // is asked for the other texts instead.
                if (donatCount <= 1 && donatUserCount == 0) {
                    // The views may already be null when this callback runs, so every text update
                    // is guarded.
                    if (textFinik1 != null && textFinik2 != null) {
                        textFinik1.setText(R.string.finik_intro_mes1);
                        textFinik2.setText(R.string.finik_intro_mes2);
                    }
                } else {
                    presenter.getFinikSura(new FinikDonationPresenter.FinikSuraCallback() {
                        @Override
                        public void onSuraTextReceived(String text3, String text4) {
                            if (textFinik1 != null && textFinik2 != null && titleFinik != null) {
                                // text4 goes into the first line and text3 into the second, and
                                // the title switches to the finik_rahmet string.
                                textFinik1.setText(text4);
                                textFinik2.setText(text3);
                                titleFinik.setText(R.string.finik_rahmet);
                            }
                        }
                    });
                }

                // The delay counts from when the status arrives, not from when the view was
                // created.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shimmerLayout != null && contentLayout != null) {
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                        // When both counts are zero, each counter counts down from 99 to 0 over
                        // 600 ms; otherwise each counts up from 0. For example, counts 5 and 0
                        // animate left from 0 to 5 and right from 0 to 0.
                        if (donatCount == 0 && donatUserCount == 0) {
                            setupAndStartScoreAnimator(leftScoreFinik, 99, 0, 600);
                        } else {
                            setupAndStartScoreAnimator(leftScoreFinik, 0, donatCount, 600);
                        }

                        if (donatUserCount == 0 && donatCount == 0) {
                            setupAndStartScoreAnimator(rightScoreFinik, 99, 0, 600);
                        } else {
                            setupAndStartScoreAnimator(rightScoreFinik, 0, donatUserCount, 600);
                        }
                    }
                }, 1250);

                // Touch listeners are installed right away, before the reveal, and each hold
                // starts from the received count.
                setupScoreFinikAnimator(leftScoreFinik, donatCount, AnalyticsEvents.FINIK_TOUCH_COUNTER_NIET);

                setupScoreFinikAnimator(rightScoreFinik, donatUserCount, AnalyticsEvents.FINIK_TOUCH_COUNTER_DONATE);
            }
        });

        // Vibrates for 100 before donating. Both outcomes dismiss first and then notify; success
        // reports 0 to onAcceptClicked.
        buttonConfirm.setOnClickListener(v -> {
            AnalyticsEvents.finikAttemptDonation(AnalyticsEvents.FINIK_ATTEMPT_DONATION_TYPI);
            DeviceUtils.vibrate(getContext(), 100);
            presenter.donateFromTypi(new FinikDonationPresenter.TypiDonationCallback() {
                @Override
                public void onDonationError() {
                    dismiss();
                    finikBusinessLogic.onDonationError();
                }

                @Override
                public void onDonationSuccess() {
                    dismiss();
                    finikBusinessLogic.onAcceptClicked(0);
                }
            });
        });

        // Unlike confirm, this notifies the listener before dismissing.
        buttonOther.setOnClickListener(v -> {
            AnalyticsEvents.finikAttemptDonation(AnalyticsEvents.FINIK_ATTEMPT_DONATION_AMOUNT);
            finikBusinessLogic.onEnterClicked();
            dismiss();
        });

        finikHow.setOnClickListener(v -> {
            AnalyticsEvents.finikHowDoesItWork(AnalyticsEvents.FINIK_SUCCESS_WINDOW_ACTION_OK);
            finikBusinessLogic.onHowClicked();
            dismiss();
        });
    }

    /**
     * These interface methods do nothing here; the dialog passes its own anonymous callbacks to
     * the presenter instead.
     */
    @Override
    public void onDonationSuccess() {

    }

    @Override
    public void onDonationError() {

    }

    @Override
    public void onDonatCountReceived(int donatCount, int donatUserCount) {
    }

    @Override
    public void onSuraTextReceived(String text3, String text4) {

    }

    /**
     * Each call builds and starts a new animator. Every frame writes the value and vibrates at it,
     * so counting 0 to 5 vibrates near the minimum amplitude of 2.
     */
    private void setupAndStartScoreAnimator(TextView scoreTextView, int from, int to, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(duration);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (scoreTextView != null) {
                    scoreTextView.setText(String.valueOf(value));
                }
                vibrateAnimatedValue(value);
            }
        });

        valueAnimator.start();
    }


    /**
     * Pressing starts a 2000 ms animation from startValue to 999 that reverses and repeats without
     * end. Releasing or cancelling stops it and restores startValue. scoreFinik is cast to
     * TextView, so callers must pass one.
     */
    private void setupScoreFinikAnimator(View scoreFinik, int startValue, String eventType) {
        if (scoreFinik == null) return;

        scoreFinik.setOnTouchListener(new View.OnTouchListener() {
            private boolean isHolding = false;
            private ValueAnimator animator;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Ignores a repeated ACTION_DOWN while holding, so only one looping
                        // animator exists per listener.
                        if (isHolding) return true;
                        isHolding = true;

                        animator = ValueAnimator.ofInt(startValue, 999);
                        animator.setDuration(2000);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                ((TextView) scoreFinik).setText(String.valueOf(value));
                                vibrateAnimatedValue(value);
                            }
                        });

                        animator.start();
                        // One analytics event is logged for each hold, not for each frame.
                        AnalyticsEvents.finikTouchCounter(eventType);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isHolding = false;
                        if (animator != null) animator.cancel();
                        ((TextView) scoreFinik).setText(String.valueOf(startValue));
                        break;
                }

                // Consuming every event claims the gesture, so the later ACTION_UP or
                // ACTION_CANCEL is delivered here.
                return true;
            }
        });
    }

    private void vibrateAnimatedValue(int value) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v == null || !v.hasVibrator()) return;

        // Maps value 0..1000 to 0.01..1. For example, value 500 gives 0.5 and amplitude 127, and
        // value 0 gives 2 instead of 0, which VibrationEffect would reject. Values above 1000
        // are capped at 1, so the amplitude never exceeds 255.
        float normalizedValue = Math.min(Math.max(value / 1000f, 0.01f), 1f); // Avoid 0% vibration
        int amplitude = (int) (255 * normalizedValue);
        long duration = 50;

        // When DeviceUtils reports a navigation bar, it handles vibration with this duration and
        // amplitude. Otherwise, API 26 and above get a one-shot effect with the amplitude, and
        // older versions vibrate for the duration only, without any amplitude.
        if (DeviceUtils.isNavigationBarAvailable()) {
            DeviceUtils.vibrate(context, (int) duration, amplitude);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(duration, amplitude));
            } else {
                v.vibrate(duration);
            }
        }

    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new FinikFragmentModule(this))
                .inject(this);
    }

    /**
     * The donation presenter of this dialog shows no balance; the other-sum dialog does.
     */
    @Override
    public void showBalanceView(float balance) {
    }

    /**
     * Opens the OTP dialog for the Finik payout method with the given transaction and the same
     * business logic. It is shown in this dialog's child fragment manager, so it is tied to this
     * dialog's lifecycle.
     */
    @Override
    public void showEnterOtp(TransactionInfo transactionInfo) {
        new EnterOtpDialogFragment.Builder()
                .setOtpType(PayoutMethod.Finik)
                .setFinikInfo(transactionInfo)
                .setFinikBusinessLogic(finikBusinessLogic)
                .build()
                .show(getChildFragmentManager(), null);
    }
}
