/*
 * Shows one photo page of the profile photo viewer. newInstance packs the user id, positions,
 * flags and the photo as JSON into the arguments; onCreate unpacks them and initialises the
 * presenter, which BaseFragment.onCreate has already injected through resolveDependencies.
 * onViewCreated sets the shared-element transition name, loads the image, and records pan and zoom
 * for the PositionCountsView getters. For another user's photo, zoom events are subscribed only
 * between onResume and onPause; for the user's own photo, view, zoom and reaction counts are shown
 * instead.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.Photo;
import com.welvevan.di.modules.UserPhotoModule;
import com.welvevan.presentation.activities.ProfilePhotoActivity;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.TouchImageView;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.presenters.PhotoZoomPresenter;

import java.util.Objects;

import views.PositionCountsView;

public class UserPhotoFragment extends BaseFragment implements PositionCountsView {


    @BindView(R.id.imageView)
    TouchImageView imageView;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;
    @BindView(R.id.views)
    View viewsLayout;
    @BindView(R.id.views_count)
    TextView views;
    @BindView(R.id.zoom_views_count)
    TextView zoomViews;
    @BindView(R.id.reactions_count)
    TextView reactions;
    /**
     * Argument keys; newInstance writes them and onCreate must read the same ones.
     */
    private static final String USER_ID = "USER_ID";
    private static final String IMAGE_POSITION = "IMAGE_POSITION";
    private static final String STARTING_IMAGE_POSITION = "STARTING_IMAGE_POSITION";
    private static final String CURRENT_IMAGE_POSITION = "CURRENT_IMAGE_POSITION";
    private static final String PHOTO_VIEW_MODEL = "PHOTO_VIEW_MODEL";
    private static final String MY_PROFILE = "MY_PROFILE";
    private static final String FROM_VIEWS_COUNT = "FROM_VIEWS_COUNT";

    private Photo photoViewModel;

    private int mImagePosition;
    private int mStartingPosition;
    private int mCurrentPosition;
    private boolean myProfile;
    private boolean fromViewsCount;

    PhotoZoomPresenter presenter;

    /**
     * Default pan centre (0.5, 0.5) and zoom 1.0, kept until the touch listener records the first
     * change; the presenter reads them through getXPos, getYPos and getZPos.
     */
    private float xPos = 0.5f;
    private float yPos = 0.5f;
    private float zPos = 1.0f;

    public static UserPhotoFragment newInstance(String uid,
                                                int position,
                                                int startingImagePosition,
                                                int mCurrentPosition,
                                                Photo photoViewModel,
                                                boolean myProfile,
                                                boolean fromViewsCount) {
        UserPhotoFragment userPhotoFragment = new UserPhotoFragment();
        Bundle bundle = new Bundle();

        // The photo goes into the bundle as a Gson JSON string, and onCreate parses it back into a
        // new Photo object.
        String photoJson = new Gson().toJson(photoViewModel, Photo.class);

        bundle.putString(USER_ID, uid);
        bundle.putInt(IMAGE_POSITION, position);
        bundle.putInt(STARTING_IMAGE_POSITION, startingImagePosition);
        bundle.putInt(CURRENT_IMAGE_POSITION, mCurrentPosition);
        bundle.putString(PHOTO_VIEW_MODEL, photoJson);
        bundle.putBoolean(MY_PROFILE, myProfile);
        bundle.putBoolean(FROM_VIEWS_COUNT, fromViewsCount);

        userPhotoFragment.setArguments(bundle);
        return userPhotoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        // Throws a NullPointerException if the fragment was created without arguments, that is,
        // not through newInstance.
        String photoJson = Objects.requireNonNull(getArguments()).getString(PHOTO_VIEW_MODEL);
        photoViewModel = gson.fromJson(photoJson, Photo.class);
        String uid = getArguments().getString(USER_ID);
        mImagePosition = getArguments().getInt(IMAGE_POSITION);
        mStartingPosition = getArguments().getInt(STARTING_IMAGE_POSITION);
        mCurrentPosition = getArguments().getInt(CURRENT_IMAGE_POSITION);
        myProfile = getArguments().getBoolean(MY_PROFILE);
        fromViewsCount = getArguments().getBoolean(FROM_VIEWS_COUNT);

        // presenter is non-null here only because super.onCreate has already run
        // resolveDependencies.
        presenter.init(uid, photoViewModel.getPhotoId());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_photo_viewer, container, false);
    }

    @Override
    public void onPause() {
        // Own-profile pages never subscribe, so they skip both calls. For others, setPhotoZoomView
        // runs before the unsubscribe, and onResume subscribes again, so events are live only
        // while the page is resumed.
        if (!myProfile) {
            presenter.setPhotoZoomView();
            presenter.unsubscribeZoomEvents();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!myProfile) {
            presenter.subscribeZoomEvents();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page 0 always gets the shared transition_image name. Another page uses its photo id, for
        // example position 3 with id "abc" gets "abc". A nonzero position with a null id gets no
        // name.
        if (mImagePosition != 0 && photoViewModel.getPhotoId() != null) {
            ViewCompat.setTransitionName(imageView, photoViewModel.getPhotoId());
        } else if (mImagePosition == 0) {
            ViewCompat.setTransitionName(imageView, getString(R.string.transition_image));
        }
        // The second URL is the photo URL plus "/blur.jpg". Success and failure both resume the
        // postponed transition, so a failed load does not leave the entry animation waiting.
        ImageLoader.loadImageWithListener(imageView, progressBar, photoViewModel.getUrl(), photoViewModel.getUrl() + "/blur.jpg", new ImageLoader.LoadResultListener() {
            @Override
            public void onFailure() {
                startPostponedEnterTransition();
            }

            @Override
            public void onSuccess() {
                startPostponedEnterTransition();
            }
        });
        // The cast assumes the host is ProfilePhotoActivity; any other host throws
        // ClassCastException on a tap.
        imageView.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((ProfilePhotoActivity) getActivity()).toggleActionBar();
                toggleViewsLayout();
            }
        });

        // Runs on each touch change, keeping the stored scroll centre and zoom in step with the
        // image.
        imageView.setOnTouchImageViewListener(() -> {
            xPos = imageView.getScrollPosition().x;
            yPos = imageView.getScrollPosition().y;
            zPos = imageView.getCurrentZoom();
        });

        // Counts are filled only for the user's own photo; otherwise the panel stays hidden and
        // toggleViewsLayout leaves it that way.
        if (myProfile) {
            viewsLayout.setVisibility(View.VISIBLE);
            views.setText(String.valueOf(photoViewModel.getViews()));
            zoomViews.setText(String.valueOf(photoViewModel.getZoomViews()));
            reactions.setText(String.valueOf(photoViewModel.getReactions()));
        } else {
            viewsLayout.setVisibility(View.GONE);
        }
        presenter.onViewReady();
    }

    /**
     * The annotation has no id here; the binding class attaches this method to the R.id.views
     * container.
     */
    @OnClick
    void onClickViews() {
        ((ProfilePhotoActivity) Objects.requireNonNull(getActivity())).navigateToPhotoViewsActivity();
    }

    /**
     * One-shot pre-draw listener: on the first pre-draw it removes itself, requests layout and
     * resumes the activity's postponed enter transition, and returning true lets that frame draw.
     * It does nothing if the views are already unbound.
     */
    private void startRequestLayout() {
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            imageView.requestLayout();
                            ActivityCompat.startPostponedEnterTransition(getActivity());
                            return true;
                        }
                    });
        }
    }

    private void toggleViewsLayout() {
        if (!myProfile) return;

        if (viewsLayout.getVisibility() == View.VISIBLE) {
            viewsLayout.setVisibility(View.GONE);
        } else {
            viewsLayout.setVisibility(View.VISIBLE);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    // Only the page that the shared-element transition targets resumes the postponed transition.
    @Override
    public void startPostponedEnterTransition() {
        // Worked case: with fromViewsCount false, mImagePosition 2 and mCurrentPosition 2, the
        // transition resumes, while page 1 does nothing. With fromViewsCount true, the starting
        // position is the one compared instead.
        if (fromViewsCount) {
            if (mImagePosition == mStartingPosition) {
                startRequestLayout();
            }
        } else {
            if (mImagePosition == mCurrentPosition) {
                startRequestLayout();
            }
        }
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a subcomponent with UserPhotoModule for this fragment and injects presenter into
        // it; requireNonNull throws if the fragment has no context yet.
        TypiApplication.get(Objects.requireNonNull(getContext())).getDataComponent()
                .plus(new UserPhotoModule(this))
                .inject(this);
    }

    /**
     * The covariant return lets BaseFragment's lifecycle hooks call onCreate and onDestroy on this
     * presenter.
     */
    @Override
    public PhotoZoomPresenter getPresenter() {
        return presenter;
    }

    @Override
    public float getXPos() {
        return this.xPos;
    }

    @Override
    public float getYPos() {
        return this.yPos;
    }

    @Override
    public float getZPos() {
        return this.zPos;
    }

    @Override
    public void initCountsView(boolean isInit) {
        // The reactions count is visible only when isInit is true; the other counts are left as
        // they are.
        reactions.setVisibility(isInit ? View.VISIBLE : View.GONE);
    }
}
