package com.welvevan.presentation.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.PhotoStats;
import com.welvevan.data.models.AttachmentType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.ProfileFragmentModule;
import com.welvevan.mediapicker.models.MediaItem;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.PhotoViewsActivity;
import com.welvevan.presentation.activities.ProfilePhotoActivity;
import com.welvevan.presentation.activities.SettingsActivity;
import com.welvevan.presentation.components.page_indicator.CustomLinePageIndicator;
import com.welvevan.presentation.models.ItemAction;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.ProfilePresenter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.IntentUtils;
import com.welvevan.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import connection.ConnectionState;

import picker.buckets.BucketsLauncher;

import views.ProfileView;

/**
 * The user's own profile: photos, name and number, and how many people viewed, zoomed and reacted
 * to the photos; the button opens the settings, "Edit photo" picks a new avatar (at once when opened
 * with EXTRA_SET_AVATAR).
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    public static final String EXTRA_SET_AVATAR = "EXTRA_SET_AVATAR";

    @Inject
    ProfilePresenter presenter;

    TextView fullName;
    ImageView imgPlaceholder;
    ViewPager viewPager;
    CustomLinePageIndicator linePageIndicator;
    LottieAnimationView californiaStatus;
    FloatingActionButton fab;
    TextView phoneNumber;
    TextView viewsCount;
    TextView zoomViewsCount;
    ImageView imgViews;
    ImageView imgZoomViews;
    TextView reactionsCount;
    ImageView imgReactions;
    View viewsCountLayout;

    private final List<Photo> photos = new ArrayList<>();

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new ProfileFragmentModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(new PhotoPagerAdapter());
        linePageIndicator.setViewPager(viewPager);
        view.findViewById(R.id.set_profile_photo).setOnClickListener(v -> onSetAvatarClicked());
        presenter.refreshData();
        if (savedInstanceState == null && getArguments() != null && getArguments().getBoolean(EXTRA_SET_AVATAR)) {
            onSetAvatarClicked();
        }
    }

    void onSetAvatarClicked() {
        IntentUtils.openGalleryIntent(this, AttachmentType.MEDIA_PICKER_AVATAR);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 90: the media permissions that the picker asked for
        if (requestCode == AppConstants.STORAGE_REQUEST_CODE && PermissionUtils.verifyPermissions(grantResults)) onSetAvatarClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102: the picker that openGalleryIntent started
        List<MediaItem> picked = requestCode == AppConstants.REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null
                ? data.getParcelableArrayListExtra(BucketsLauncher.EXTRA_MEDIA) : null;
        if (picked != null && !picked.isEmpty()) {
            presenter.uploadAvatar(requireContext().getContentResolver(), picked.get(0).getFileUri());
        }
    }

    void onFabClicked() {
        presenter.onSettingsClicked();
    }

    void onViewsCountClicked() {
        presenter.onZoomOrViewsCountClicked(viewPager.getCurrentItem());
    }

    void onMessageSelfClicked() {
        presenter.onMessageWithSelfClicked();
    }

    @Override
    public void initViewPager(UserViewModel profile, List<Photo> photos, ItemAction action) {
        this.photos.clear();
        this.photos.addAll(photos);
        viewPager.getAdapter().notifyDataSetChanged();
        imgPlaceholder.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        linePageIndicator.invalidate();
    }

    @Override
    public void initCountsView(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        viewsCount.setVisibility(visibility);
        zoomViewsCount.setVisibility(visibility);
        reactionsCount.setVisibility(visibility);
        imgViews.setVisibility(visibility);
        imgZoomViews.setVisibility(visibility);
        imgReactions.setVisibility(visibility);
    }

    @Override
    public void updateProfile(UserViewModel profile) {
        fullName.setText(com.welvevan.utils.ChatUtils.getFullName(profile));
        phoneNumber.setText(profile.getId());
    }

    @Override
    public void updateProfilePicture(UserViewModel profile) {
        if (photos.isEmpty() && profile.getAvatarThumb() != null) {
            imgPlaceholder.setVisibility(View.VISIBLE);
            Glide.with(this).load(profile.getAvatarThumb()).into(imgPlaceholder);
        }
    }

    @Override
    public void showCaliforniaStatus(UserViewModel profile) {
        californiaStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCaliforniaStatus() {
        californiaStatus.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionState(ConnectionState connectionState) {
        changeClickableViewsStatus(connectionState == ConnectionState.AUTHORIZED);
    }

    @Override
    public void setLoadingState(boolean loading) {
        if (loading) showProgressDialog(); else hideProgressDialog();
    }

    @Override
    public void changeClickableViewsStatus(boolean clickable) {
        viewsCount.setClickable(clickable);
        zoomViewsCount.setClickable(clickable);
        reactionsCount.setClickable(clickable);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
    }

    @Override
    public void showGenderDialog() {
        DialogUtils.showGenderDialog(requireContext(), presenter::onGenderSelected);
    }

    @Override
    public void showErrorMessage(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToMessaging(UserViewModel profile) {
        Intent intent = new Intent(getContext(), ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", profile);
        startActivity(intent);
    }

    @Override
    public void navigateToSettingsActivity(UserViewModel profile) {
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra(SettingsActivity.EXTRA_PROFILE, profile);
        startActivity(intent);
    }

    @Override
    public void navigateToProfileImage(int position, String userId) {
        Intent intent = new Intent(getContext(), ProfilePhotoActivity.class);
        intent.putExtra(ProfilePhotoActivity.EXTRA_PARCELABLE_PHOTOS, new com.google.gson.Gson().toJson(photos, Photo.getListType()));
        intent.putExtra("EXTRA_STARTING_POSITION", position);
        intent.putExtra("EXTRA_CURRENT_POSITION", position);
        intent.putExtra(ProfilePhotoActivity.EXTRA_MY_PROFILE, true);
        intent.putExtra(ProfilePhotoActivity.EXTRA_USER_ID, userId);
        startActivity(intent);
    }

    @Override
    public void navigateToPhotoViewsActivity(int position) {
        Intent intent = new Intent(getContext(), PhotoViewsActivity.class);
        intent.putExtra("EXTRA_PARCELABLE_PHOTOS", new com.google.gson.Gson().toJson(photos, Photo.getListType()));
        intent.putExtra("EXTRA_STARTING_POSITION", position);
        intent.putExtra(PhotoViewsActivity.EXTRA_FROM_VIEWS_COUNT, true);
        startActivity(intent);
    }

    @Override
    public void updateViewCount(PhotoStats stats) {
        updatePhotoViewsCount(stats.getViewCount());
        updatePhotoZoomViewsCount(stats.getZoomViewCount());
        updatePhotoReactionsCount(stats.getReactionCount());
    }

    @Override
    public void updatePhotoViewsCount(int count) {
        viewsCount.setText(String.valueOf(count));
    }

    @Override
    public void updatePhotoZoomViewsCount(int count) {
        zoomViewsCount.setText(String.valueOf(count));
    }

    @Override
    public void updatePhotoReactionsCount(int count) {
        reactionsCount.setText(String.valueOf(count));
    }

    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is rebuilt on notifyDataSetChanged: a new avatar comes first, so each position's photo changes
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(ProfileFragment.this).load(photos.get(position).getUrl()).into(imageView);
            imageView.setOnClickListener(v -> presenter.navigateToProfileImage(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
