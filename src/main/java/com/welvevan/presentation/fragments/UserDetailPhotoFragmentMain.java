/*
 * Shows one photo of a user as a page without like controls and holds the host activity's
 * postponed shared-element enter transition until that photo is ready. Arguments are packed by
 * newInstance and read in onCreate under the same keys: positions as ints, the photo as Gson JSON,
 * the user as a Parcelable. onViewCreated loads the image or a placeholder and resumes the
 * transition from every outcome, but only on the page matching the current position. Each resume
 * reports the viewed photo to the injected SetPhotoViewPresenter with the user id.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.ItemLayout;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.di.modules.UserDetailPhotoFragmentMainModule;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.presenters.SetPhotoViewPresenter;
import com.welvevan.utils.AvatarPlaceholders;

import java.util.Objects;

import io.reactivex.subjects.PublishSubject;

import views.UserDetailPhotoMainView;

public class UserDetailPhotoFragmentMain extends BaseFragment implements UserDetailPhotoMainView {

    private static final String IMAGE_POSITION = "IMAGE_POSITION";
    private static final String STARTING_IMAGE_POSITION = "STARTING_IMAGE_POSITION";
    private static final String CURRENT_IMAGE_POSITION = "CURRENT_IMAGE_POSITION";
    private static final String PHOTO_VIEW_MODEL = "PHOTO_VIEW_MODEL";
    private static final String USER_VIEW_MODEL = "USER_VIEW_MODEL";
    private int mImagePosition;
    private int mStartingPosition;
    private int mCurrentPosition;
    private UserViewModel userViewModel;
    private Photo photoViewModel;

    @Inject
    SetPhotoViewPresenter presenter;

    /**
     * Set only by newInstance and not kept in the arguments, so a system re-created fragment holds
     * null here.
     */
    PublishSubject<Integer> clickedPhotoPositionEvents;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    public static UserDetailPhotoFragmentMain newInstance(int imagePosition, int startingPosition, int currentPosition, Photo photoViewModel, UserViewModel userViewModel, PublishSubject<Integer> clickedPhotoPositionEvents) {
        UserDetailPhotoFragmentMain fragment = new UserDetailPhotoFragmentMain();
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_POSITION, imagePosition);
        bundle.putInt(STARTING_IMAGE_POSITION, startingPosition);
        bundle.putInt(CURRENT_IMAGE_POSITION, currentPosition);
        // The photo is kept as a JSON string and must be decoded with the same Photo class.
        bundle.putString(PHOTO_VIEW_MODEL, new Gson().toJson(photoViewModel, Photo.class));
        bundle.putParcelable(USER_VIEW_MODEL, userViewModel);
        fragment.setArguments(bundle);
        fragment.clickedPhotoPositionEvents = clickedPhotoPositionEvents;
        return fragment;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        Context context = getContext();
        // Throws NullPointerException when the fragment is not attached to a context.
        Objects.requireNonNull(context);
        TypiApplication.get(context).getDataComponent().plus(new UserDetailPhotoFragmentMainModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_detail_photo_main, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        Bundle arguments = getArguments();
        // Throws NullPointerException when the fragment was not built through newInstance.
        Objects.requireNonNull(arguments);
        photoViewModel = gson.fromJson(arguments.getString(PHOTO_VIEW_MODEL), Photo.class);
        mImagePosition = getArguments().getInt(IMAGE_POSITION);
        mStartingPosition = getArguments().getInt(STARTING_IMAGE_POSITION);
        mCurrentPosition = getArguments().getInt(CURRENT_IMAGE_POSITION);
        userViewModel = getArguments().getParcelable(USER_VIEW_MODEL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The photo id serves as the shared-element transition name
        if (mImagePosition != 0 && photoViewModel.getPhotoId() != null) {
            ViewCompat.setTransitionName(imageView, photoViewModel.getPhotoId());
        }

        if (!TextUtils.isEmpty(photoViewModel.getUrl())) {
            // The ".thumb" variant of the URL goes as the second URL; failure resumes the
            // transition just as success does, so a broken image does not keep the activity
            // waiting.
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
            // The placeholder path gives no load callback, so the transition is resumed directly
            // here.
            imageView.setImageDrawable(AvatarPlaceholders.getPlaceholder(getContext(), userViewModel, ItemLayout.DETAIL));
            startPostponedEnterTransition();
        }

        // Emits this page's position only while attached, with a URL and a subject present.
        imageView.setOnClickListener(v -> {
            if (getActivity() != null && !TextUtils.isEmpty(photoViewModel.getUrl())) {
                if (clickedPhotoPositionEvents != null) {
                    clickedPhotoPositionEvents.onNext(mImagePosition);
                }
            }
        });

    }

    @Override
    public void startPostponedEnterTransition() {
        if (mImagePosition == mCurrentPosition) {
            startRequestLayout();
        }
    }

    /**
     * The pre-draw listener removes itself on its first call, requests a layout, then starts the
     * activity's postponed transition; returning true lets that frame draw.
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

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user id is passed both alone and inside the UserPhoto request.
        presenter.setPhotoView(userViewModel.getId(), new UserPhoto(userViewModel.getId(), photoViewModel.getPhotoId()));
    }

}
