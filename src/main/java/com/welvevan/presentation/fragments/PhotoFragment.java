/*
 * Shows one full-screen image from a chat message inside MediaBrowserActivity and takes part in
 * its shared-element entry transition. newInstance stores the message as JSON in the arguments;
 * onCreate reads it back along with this page's position and the position the user opened.
 * onViewCreated tags the image with the message id as its transition name, then loads the image
 * from a local path if there is one, or else from its URL with a blurred preview. Both success and
 * failure release the activity's postponed transition, but only on the page whose position matches
 * the starting one.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.presentation.activities.MediaBrowserActivity;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;

public class PhotoFragment extends BaseFragment {

    /**
     * Argument keys; the message is passed as a Gson string rather than as a Parcelable.
     */
    private static final String MESSAGE_VIEW_MODEL = "MESSAGE_VIEW_MODEL";
    private static final String IMAGE_POSITION = "IMAGE_POSITION";
    private static final String STARTING_IMAGE_POSITION = "STARTING_IMAGE_POSITION";

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    private int mStartingPosition;
    private int mImagePosition;
    private boolean mIsTransitioning;


    private ChatMessageViewModel messageViewModel;

    /**
     * imageResource is stored under IMAGE_POSITION and later read back as this page's position;
     * comparing it with startingPosition shows whether this is the page the transition opened on.
     */
    public static PhotoFragment newInstance(int imageResource,
                                            int startingPosition,
                                            ChatMessageViewModel messageViewModel) {

        PhotoFragment photoFragment = new PhotoFragment();

        Bundle args = new Bundle();
        args.putInt(IMAGE_POSITION, imageResource);
        args.putInt(STARTING_IMAGE_POSITION, startingPosition);

        String messageGson = new Gson().toJson(messageViewModel, ChatMessageViewModel.class);

        args.putString(MESSAGE_VIEW_MODEL, messageGson);

        photoFragment.setArguments(args);
        return photoFragment;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String messageViewModelGson = getArguments().getString(MESSAGE_VIEW_MODEL);

        messageViewModel = new Gson().fromJson(messageViewModelGson,
                ChatMessageViewModel.class);

        mImagePosition = getArguments().getInt(IMAGE_POSITION);
        mStartingPosition = getArguments().getInt(STARTING_IMAGE_POSITION);
        // True only when the opened page starts fresh: for example, starting position 3 and image
        // position 3 with no saved state gives true, while a restore after rotation gives false.
        mIsTransitioning = savedInstanceState == null && mStartingPosition == mImagePosition;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_viewer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FileInformationViewModel viewModel = messageViewModel
                .getFileInformationViewModel();


        // The shared-element animation pairs views by transition name, so this key has to match
        // the one set on the source view; the message id serves as that key.
        ViewCompat.setTransitionName(imageView, messageViewModel.getId());

        // A non-null local path takes priority over the URL; only the remote branch is given
        // progressBar.
        if (viewModel.getFilePath() != null) {
            ImageLoader.loadLocalImageWithListener(imageView,
                    messageViewModel.getFileInformationViewModel()
                            .getFilePath(),
                    new ImageLoader.LoadResultListener() {
                        @Override
                        public void onFailure() {
                            // Releasing the transition on failure as well keeps a failed load from
                            // leaving the activity's postponed transition waiting.
                            startPostponedEnterTransition();
                        }


                        @Override
                        public void onSuccess() {
                            startPostponedEnterTransition();
                        }
                    });
        } else {
            ImageLoader.loadImageWithListener(imageView,
                    progressBar,
                    viewModel.getFileUrl(),
                    viewModel.getFileUrl() + "/blur.jpg",
                    new ImageLoader.LoadResultListener() {
                        @Override
                        public void onFailure() {
                            startPostponedEnterTransition();
                        }


                        @Override
                        public void onSuccess() {
                            startPostponedEnterTransition();
                        }
                    });
        }

        // The cast assumes the host is a MediaBrowserActivity; tapping the image toggles that
        // activity's action bar.
        imageView.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MediaBrowserActivity) getActivity()).toggleActionBar();
            }
        });
    }

    @Override
    public void startPostponedEnterTransition() {
        // Both load listeners call this, but every page other than the starting one does nothing,
        // so only one page resumes the activity's transition.
        if (mImagePosition == mStartingPosition) {
            imageView.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself so it runs once and returns true so the
                            // frame still draws; starting the transition here, after layout, lets
                            // it use the image's final bounds.
                            imageView.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            getActivity().supportStartPostponedEnterTransition();
                            return true;
                        }
                    });
        }
    }
}
