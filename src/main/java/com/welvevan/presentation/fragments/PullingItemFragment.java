/*
 * Shows one AnimatedImage, loading its picture from its URL with Glide. When its animation type
 * maps to a resource, it also loops a Lottie animation. The item travels in the argument bundle
 * and is read back in onViewCreated, which also stores the animation resource id. onPause and
 * onResume use that id with animationView to cancel and restart playback, and do nothing unless it
 * is positive.
 */
package com.welvevan.presentation.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.common.models.AnimationType;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.data.models.AnimatedImage;
import com.welvevan.data.models.Gender;
import com.welvevan.utils.CaliforniaUtils;

public class PullingItemFragment extends Fragment {
    /**
     * Bundle key written by the one-argument constructor and read in onViewCreated.
     */
    private static final String EXTRA_PULLING_ITEM = "EXTRA_PULLING_ITEM";
    private AnimatedImage pullingItem;
    private LottieAnimationView animationView;
    /**
     * Raw animation resource id from getAnimation, where 0 means none.
     */
    private int animation;

    /**
     * Used by the system on recreation. The argument bundle set earlier is restored with the
     * fragment, so pullingItem can still be read.
     */
    public PullingItemFragment() {
    }

    /**
     * Maps three AnimationType values to CaliforniaUtils animations, each with true as the third
     * argument; any other value returns 0.
     */
    private int getAnimation(AnimationType animationType) {
        switch (animationType) {
            case WALKING_FEMALE:
                return CaliforniaUtils.getCaliforniaAnimation(UserActivityState.WALKING, Gender.FEMALE, true);
            case CAR_MALE:
                return CaliforniaUtils.getCaliforniaAnimation(UserActivityState.IN_CAR, Gender.MALE, true);
            case SITTING_TABLE_FEMALE:
                return CaliforniaUtils.getCaliforniaAnimation(UserActivityState.SITTING_TABLE, Gender.FEMALE, true);
        }
        return 0;
    }

    public static PullingItemFragment newInstance(AnimatedImage pullingItem) {
        return new PullingItemFragment(pullingItem);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pulling_item, container, false);
    }

    @Override
    public void onPause() {
        if (animationView != null && animation > 0) {
            animationView.cancelAnimation();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animationView != null && animation > 0) {
            // Avoids restarting a loop that is already running, e.g. on the first resume right
            // after onViewCreated began playback.
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null for a fragment made with the no-arg constructor and never given
        // arguments, and this line then throws.
        pullingItem = getArguments().getParcelable(EXTRA_PULLING_ITEM);

        final ImageView imageView = view.findViewById(R.id.image_view);
        animationView = view.findViewById(R.id.lottie_view);

        Glide.with(this).load(pullingItem.getUrl()).into(imageView);

        // A null type and a type that maps to 0 end the same way: the Lottie view is hidden and
        // any playback is cancelled.
        if (pullingItem.getAnimation() != null) {
            animation = getAnimation(pullingItem.getAnimation());

            if (animation > 0) {
                animationView.setVisibility(View.VISIBLE);
                animationView.setRepeatMode(ValueAnimator.RESTART);
                animationView.setRepeatCount(ValueAnimator.INFINITE);
                animationView.setAnimation(animation);
                animationView.playAnimation();
            } else {
                animationView.setVisibility(View.GONE);
                animationView.cancelAnimation();
            }
        } else {
            animationView.setVisibility(View.GONE);
            animationView.cancelAnimation();
        }
    }

    /**
     * The item travels in the arguments, so the system restores it when it recreates the fragment
     * with the no-arg constructor.
     */
    public PullingItemFragment(AnimatedImage pullingItem) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PULLING_ITEM, pullingItem);
        setArguments(args);
    }
}
