/*
 * Shows one photo of a user as a page with a like button, a likes count and a like animation, and
 * holds the host activity's postponed shared-element enter transition until that photo is ready.
 * newInstance packs the page positions, the photo as Gson JSON and the user as a Parcelable into
 * the arguments, and onCreate unpacks them before any view exists. onViewCreated loads the image
 * or a placeholder, and both outcomes call startPostponedEnterTransition, which resumes the
 * transition only on the current page and only after the next pre-draw. Likes go through the
 * injected PhotoPresenter, and the view-interface methods below let it toggle the counts, report a
 * like or show an error.
 */
package com.welvevan.presentation.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.ItemLayout;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.di.modules.UserDetailPhotoFragmentModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.CallView;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.presenters.PhotoPresenter;
import com.welvevan.utils.AvatarPlaceholders;

import io.reactivex.subjects.PublishSubject;

import views.UserDetailPhotoView;

public class UserDetailPhotoFragment extends BaseFragment implements UserDetailPhotoView {

    /**
     * Argument keys; newInstance writes and onCreate reads each one under the same string.
     */
    private static final String IMAGE_POSITION = "IMAGE_POSITION";
    private static final String STARTING_IMAGE_POSITION = "STARTING_IMAGE_POSITION";
    private static final String CURRENT_IMAGE_POSITION = "CURRENT_IMAGE_POSITION";
    private static final String PHOTO_VIEW_MODEL = "PHOTO_VIEW_MODEL";
    private static final String USER_VIEW_MODEL = "USER_VIEW_MODEL";
    /**
     * This page's index in the pager; it is emitted on image clicks, passed to the host activity
     * on a like, and compared with mCurrentPosition.
     */
    private int mImagePosition;
    private int mStartingPosition;
    /**
     * The page that opened; only a page whose mImagePosition equals it resumes the enter
     * transition.
     */
    private int mCurrentPosition;
    private UserViewModel userViewModel;
    private Photo photoViewModel;
    private Vibrator vibrator;

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Not stored in the arguments, so it is set only by newInstance; a fragment re-created by the
     * system through the no-argument constructor keeps it null, which the click listener checks.
     */
    PublishSubject<Integer> clickedPhotoPositionEvents;

    @Inject
    PhotoPresenter presenter;

    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    @BindView(R.id.like_button)
    ImageView likeButton;

    @BindView(R.id.likesCount_text)
    TextView likesCountText;
    @BindView(R.id.likes_count_view)
    View likesCountView;

    @BindView(R.id.lottie_view)
    LottieAnimationView animationView;

    public static UserDetailPhotoFragment newInstance(int imagePosition, int startingPosition, int currentPosition, Photo photoViewModel, UserViewModel userViewModel, PublishSubject<Integer> clickedPhotoPositionEvents) {
        UserDetailPhotoFragment fragment = new UserDetailPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_POSITION, imagePosition);
        bundle.putInt(STARTING_IMAGE_POSITION, startingPosition);
        bundle.putInt(CURRENT_IMAGE_POSITION, currentPosition);
        // The photo travels as a JSON string, so onCreate must decode it with the same Photo
        // class.
        bundle.putString(PHOTO_VIEW_MODEL, new Gson().toJson(photoViewModel, Photo.class));
        bundle.putParcelable(USER_VIEW_MODEL, userViewModel);
        fragment.setArguments(bundle);
        fragment.clickedPhotoPositionEvents = clickedPhotoPositionEvents;
        return fragment;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // A subcomponent built from a module that holds this fragment fills the @Inject presenter
        // field.
        TypiApplication.get(requireContext()).getDataComponent().plus(new UserDetailPhotoFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_detail_photo, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be built through newInstance.
        photoViewModel = new Gson().fromJson(requireArguments().getString(PHOTO_VIEW_MODEL), Photo.class);
        mImagePosition = requireArguments().getInt(IMAGE_POSITION);
        mStartingPosition = requireArguments().getInt(STARTING_IMAGE_POSITION);
        mCurrentPosition = requireArguments().getInt(CURRENT_IMAGE_POSITION);
        userViewModel = requireArguments().getParcelable(USER_VIEW_MODEL);
        // Kept for the short buzz in showAnimation.
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @OnClick(R.id.like_button)
    public void onLikeButtonClicked() {
        // A tap on a photo already marked reacted does nothing; otherwise an analytics event,
        // tagged by whether the presenter reports the pay feature enabled, precedes the request.
        if (!photoViewModel.isReacted()) {
            AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.TENGE_LIKE, presenter.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
            presenter.onLikeClicked(userViewModel.getId(), photoViewModel.getPhotoId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: reports the viewed photo, then redraws the count and icon from
        // photoViewModel.
        presenter.setPhotoView(new UserPhoto(userViewModel.getId(), photoViewModel.getPhotoId()));
        likesCountText.setText(String.valueOf(photoViewModel.getReactions()));
        if (photoViewModel.isReacted()) {
            likeButton.setImageResource(R.drawable.like_pressed);
        } else {
            likeButton.setImageResource(R.drawable.like_nonpressed);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The photo id serves as the shared-element transition name
        if (mImagePosition != 0 && photoViewModel.getPhotoId() != null) {
            ViewCompat.setTransitionName(imageView, photoViewModel.getPhotoId());
        }

        if (!TextUtils.isEmpty(photoViewModel.getUrl())) {
            // The URL with ".thumb" appended goes as the second URL. Success and failure both
            // resume the transition, so a failed load does not leave the activity's entry
            // postponed.
            ImageLoader.loadImageWithListener(imageView, progressBar, photoViewModel.getUrl(), photoViewModel.getUrl() + ".thumb", new ImageLoader.LoadResultListener() {
                @Override
                public void onFailure() {
                    startPostponedEnterTransition();
                }

                @Override
                public void onSuccess() {
                    startPostponedEnterTransition();
                }
            });
        } else {
            // With no URL there is no load callback, so the transition is resumed directly here.
            imageView.setImageDrawable(AvatarPlaceholders.getPlaceholder(getContext(), userViewModel, ItemLayout.DETAIL));
            startPostponedEnterTransition();
        }

        // Emits this page's position only while attached, with a URL and a subject present;
        // placeholder pages emit nothing.
        imageView.setOnClickListener(v -> {
            if (getActivity() != null && !TextUtils.isEmpty(photoViewModel.getUrl())) {
                if (clickedPhotoPositionEvents != null) {
                    clickedPhotoPositionEvents.onNext(mImagePosition);
                }
            }
        });

        if (photoViewModel.isReacted()) {
            likeButton.setImageResource(R.drawable.like_pressed);
        } else {
            likeButton.setImageResource(R.drawable.like_nonpressed);
        }

        // Reverses showAnimation once the Lottie animation ends: the animation view hides and the
        // like button returns.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
                likeButton.setVisibility(View.VISIBLE);
            }
        });
        presenter.onViewReady(userViewModel.getId());

    }

    /**
     * Replaces the fragment's own behaviour without calling super; with current position 2, page 2
     * resumes the transition while pages 1 and 3 do nothing.
     */
    @Override
    public void startPostponedEnterTransition() {
        if (mImagePosition == mCurrentPosition) {
            startRequestLayout();
        }
    }

    /**
     * Registers a pre-draw listener that removes itself on its first call, requests a layout, then
     * starts the activity's postponed transition; returning true lets that frame draw. Nothing
     * happens when the view is not bound.
     */
    private void startRequestLayout() {
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (imageView != null && imageView.getViewTreeObserver() != null) {
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        imageView.requestLayout();
                    }
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Null before binding and after unbinding.
     */
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void initCountsView(boolean isVisible) {
        likeButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        likesCountView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Throws ClassCastException if the host activity does not implement CallView.
     */
    @Override
    public void likeButtonPressed() {
        ((CallView) requireActivity()).onPhotoLiked(mImagePosition);
    }

    @Override
    public PhotoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showErrorMessage(int message) {
        // The argument is a string resource id.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps the like button for the Lottie animation and vibrates for 100 ms; API 26 and above use
     * a one-shot VibrationEffect at default amplitude, older versions the plain duration call.
     */
    public void showAnimation() {
        likeButton.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(R.raw.tenge_like);
        animationView.playAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
}
