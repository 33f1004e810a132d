/*
 * Shows one contact's details: a swipeable photo header, their call history, and buttons for
 * calling, dialing, messaging and sending money. onViewReady wires the toolbar, the call list and
 * an empty photo pager, then hands the user to the presenter. The presenter calls back through the
 * view methods to fill in the header, photos and calls, and to navigate. Tapping a photo opens a
 * full-screen viewer with a shared-element transition. On return, onActivityReenter and mCallback
 * rebuild the pager at the photo last viewed and remap the shared elements to it. Call buttons
 * first check runtime permissions, then fall back to a settings dialog whose result is rechecked
 * in onActivityResult.
 */
package com.welvevan.presentation.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.welvevan.common.AppConstants;
import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.ItemLayout;
import com.welvevan.data.models.MessageAction;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.CallsDetailsModule;
import com.welvevan.presentation.adapters.UserCallAdapter;
import com.welvevan.presentation.adapters.UserPhotoPagerAdapter;
import com.welvevan.presentation.components.CallView;
import com.welvevan.presentation.components.ToolbarHeaderView;
import com.welvevan.presentation.components.page_indicator.CustomLinePageIndicator;
import com.welvevan.presentation.presenters.UserDetailPresenter;
import com.welvevan.utils.CallPermissionUtils;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.DrawableUtils;
import com.welvevan.utils.IntentUtils;
import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.PhoneNumbers;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.ui.decor.CallDateDecoration;

import views.CallsDetailsView;

import io.reactivex.subjects.PublishSubject;

public class CallsDetailsActivity extends BaseActivity implements CallsDetailsView, AppBarLayout.OnOffsetChangedListener, CallView {

    private static final String EXTRA_USER = "EXTRA_USER";
    /**
     * Exit shared-element mapping, used both when the photo viewer opens and when it returns.
     * After a return, mTmpReenterState holds the viewer's extras. If the user swiped to another
     * photo, the mapping is replaced with the app bar plus the current pager image, so the return
     * animation lands on the photo now shown. On a normal exit, the system bar backgrounds are
     * added instead.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION");
                mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION");
                if (mStartingPosition != mCurrentPosition) {
                    if (photosViewModels != null && photosViewModels.size() > mCurrentPosition) {
                        String newTransitionName = photosViewModels.get(mCurrentPosition).getPhotoId();
                        // The first photo's view uses the shared transition_image name rather than
                        // its photo id. Example: returning at position 0 maps transition_image,
                        // while position 2 maps photosViewModels.get(2).getPhotoId().
                        if (mCurrentPosition == 0) {
                            newTransitionName = getString(R.string.transition_image);
                        }
                        ImageView newSharedElement = viewPagerAdapter.getCurrentFragment().getImageView();
                        if (newSharedElement != null) {
                            names.clear();
                            names.add(ViewCompat.getTransitionName(appBarLayout));
                            names.add(newTransitionName);
                            sharedElements.clear();
                            sharedElements.put(ViewCompat.getTransitionName(appBarLayout), appBarLayout);
                            sharedElements.put(newTransitionName, newSharedElement);
                        }
                    }
                }
                // Cleared so that the next exit starts from the default branch rather than reusing
                // stale reenter data.
                mTmpReenterState = null;
            } else {
                // Either system bar background may be absent, so each is added only when found.
                View navigationBar = findViewById(android.R.id.navigationBarBackground);
                View statusBar = findViewById(android.R.id.statusBarBackground);
                if (navigationBar != null) {
                    names.add(ViewCompat.getTransitionName(navigationBar));
                    sharedElements.put(ViewCompat.getTransitionName(navigationBar), navigationBar);
                }
                if (statusBar != null) {
                    names.add(ViewCompat.getTransitionName(statusBar));
                    sharedElements.put(ViewCompat.getTransitionName(statusBar), statusBar);
                }
            }
        }
    };
    /**
     * Pager positions. The starting position is the photo the viewer opened at, and the current
     * position is the one shown. Both are overwritten from the viewer's result extras on reenter.
     */
    int mStartingPosition;
    int mCurrentPosition;
    /**
     * Set in onActivityReenter and consumed once by mCallback.
     */
    Bundle mTmpReenterState;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.floating_toolbar)
    ToolbarHeaderView floatHeaderView;
    @BindView(R.id.img_placeholder)
    ImageView imgPlaceholder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_view_toolbar)
    ToolbarHeaderView toolbarHeaderView;
    @BindView(R.id.number)
    TextView phoneNumberView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.view_pages)
    ViewPager viewPager;
    @BindView(R.id.page_indicator)
    CustomLinePageIndicator linePageIndicator;
    UserPhotoPagerAdapter viewPagerAdapter;
    private UserCallAdapter adapter;
    /**
     * Tracks the last state applied in onOffsetChanged, so the visibility and icon tinting run
     * only when the bar crosses between expanded and fully collapsed, not on every scroll tick.
     */
    private boolean isHideToolbarView = false;
    private UserViewModel model;
    /**
     * Photo taps from the pager fragments arrive here as positions. onViewReady subscribes
     * navigateToFullImageScreen to them.
     */
    private PublishSubject<Integer> clickedPhotoPositionEvents = PublishSubject.create();
    /**
     * The photo list shown by the pager. It is replaced only in onActivityReenter, and otherwise
     * updated in place.
     */
    List<Photo> photosViewModels;

    @Inject
    UserDetailPresenter presenter;

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new UserCallAdapter(this, linearLayoutManager);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The decoration receives the adapter as well, so it can look up the call items it
        // decorates.
        recyclerView.addItemDecoration(new CallDateDecoration(this, adapter));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @SuppressLint("CheckResult")
    private void initViewPager(List<Photo> photos) {
        // The same photo list is stored on the model and given to the adapter, along with both
        // positions and the tap subject.
        model.setPhotos(photos);
        viewPagerAdapter = new UserPhotoPagerAdapter(getSupportFragmentManager(), model, photos, mCurrentPosition, mStartingPosition, clickedPhotoPositionEvents);
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Builds the launch intent. The user put under EXTRA_USER is read back in onViewReady.
     */
    public static Intent newIntent(Context packageContext, UserViewModel userModel) {
        Intent intent = new Intent(packageContext, CallsDetailsActivity.class);
        intent.putExtra(EXTRA_USER, userModel);
        return intent;
    }

    @Override
    public void navigateToCall(NotificationType notificationType, CallUiType callUiType) {
        startActivity(AudioCallActivity.newIntent(this, model, notificationType, callUiType));
    }

    @Override
    public void navigateToDial(UserViewModel user) {
        startActivity(IntentUtils.getDialIntent(user.getId()));
    }

    /**
     * Fades the floating header out over 200 ms and hides the FAB before starting the photo
     * viewer. The FAB's behavior is removed and it is re-anchored to the app bar, so the
     * coordinator layout does not move it back into view during the transition.
     */
    public void navigateToFullImageScreen(int currentPosition) {
        floatHeaderView.animate().setDuration(200).alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                floatHeaderView.setVisibility(View.GONE);
            }
        });
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        layoutParams.setBehavior(null);
        layoutParams.setAnchorId(R.id.app_bar);
        fab.setLayoutParams(layoutParams);
        fab.hide();

        // Let the header fade out before opening the full-screen photo viewer.
        new Thread(() -> {
            try {
                Thread.sleep(210);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                runOnUiThread(() -> {
                    Intent profilePhotoActivity = new Intent(this, ProfilePhotoActivity.class);
                    // Photos travel as a JSON string, using Photo's list type. The starting and
                    // current positions are both set to the tapped photo, so the viewer opens on
                    // it.
                    profilePhotoActivity.putExtra("EXTRA_PARCELABLE_PHOTOS", new Gson().toJson(photosViewModels, Photo.getListType()));
                    profilePhotoActivity.putExtra("EXTRA_STARTING_POSITION", currentPosition);
                    profilePhotoActivity.putExtra("EXTRA_CURRENT_POSITION", currentPosition);
                    profilePhotoActivity.putExtra("EXTRA_MY_PROFILE", false);
                    profilePhotoActivity.putExtra("EXTRA_USER_ID", model.getId());
                    profilePhotoActivity.putExtra("EXTRA_APP_BAR_TRANSITION", false);
                    ImageView img = viewPagerAdapter.getCurrentFragment().getImageView();
                    // The current pager image, keyed by its own transition name, is the shared
                    // element the viewer animates from.
                    startActivity(profilePhotoActivity, ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(img, ViewCompat.getTransitionName(img))).toBundle());
                });
            }
        }).start();
    }

    @Override
    public void navigateToTransfer(UserViewModel user) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        intent.putExtra("ACTION_TYPE", MessageAction.SendMoney);
        intent.putExtra("EXTRA_AMOUNT", getIntent().getDoubleExtra("EXTRA_AMOUNT", 0D));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        if (getIntent().getBooleanExtra("EXTRA_CLOSE_AFTER", false)) {
            finish();
        }
    }

    @Override
    public void navigateToUserConversation(UserViewModel model, boolean isVeniceTurnOn) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", model);
        intent.putExtra("EXTRA_VENICE_TURN_ON", isVeniceTurnOn);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The extras are copied into mTmpReenterState, which mCallback reads and clears during
        // shared-element mapping.
        mTmpReenterState = new Bundle(data.getExtras());
        String photos = mTmpReenterState.getString("EXTRA_PARCELABLE_PHOTOS");
        photosViewModels = new Gson().fromJson(photos, Photo.getListType());
        mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION");
        mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION");
        supportPostponeEnterTransition();
        initViewPager(photosViewModels);
        viewPager.setCurrentItem(mCurrentPosition);
        linePageIndicator.setCurrentItem(mCurrentPosition);
        // One-shot pre-draw hook. It removes itself first so it fires once, then forces a layout
        // pass for the rebuilt pager and lets the frame draw.
        viewPager.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        viewPager.requestLayout();
                        return true;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.CODE_SETTINGS_AUDIO_CALL) {
            if (CallPermissionUtils.isAudioCallPermissionsGranted(this)) {
                presenter.callToUser(CallUiType.AUDIO_CALL);
            } else {
                Toast.makeText(this, R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == AppConstants.CODE_SETTINGS_VIDEO_CALL) {
            if (CallPermissionUtils.isVideoCallPermissionsGranted(this)) {
                presenter.callToUser(CallUiType.VIDEO_CALL);
            } else {
                Toast.makeText(this, R.string.permission_videocall_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.call_layout)
    public void onCallClicked() {
        presenter.onCallClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at creation so the mapping is in place before any shared-element transition
        // to the photo viewer starts.
        setExitSharedElementCallback(mCallback);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        presenter.showUserConversation(false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        Drawable backIcon = toolbar.getNavigationIcon();
        Drawable dotsIcon = toolbar.getOverflowIcon();
        // The flag starts false, so the first offset below 1.0 hides the toolbar header and tints
        // the icons white.
        if (percentage == 1f && isHideToolbarView) {
            toolbarHeaderView.setVisibility(View.VISIBLE);
            isHideToolbarView = !isHideToolbarView;
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.changeDrawableColor(getResources(), backIcon, R.color.grey_900));
            }
            if (dotsIcon != null) {
                toolbar.setOverflowIcon(DrawableUtils.changeDrawableColor(getResources(), dotsIcon, R.color.grey_900));
            }
        } else if (percentage < 1f && !isHideToolbarView) {
            toolbarHeaderView.setVisibility(View.GONE);
            isHideToolbarView = !isHideToolbarView;
            if (backIcon != null && getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.changeDrawableColor(getResources(), backIcon, R.color.white));
            }
            if (dotsIcon != null) {
                toolbar.setOverflowIcon(DrawableUtils.changeDrawableColor(getResources(), dotsIcon, R.color.white));
            }
        }

        // Near full expansion, under 10 percent collapsed, the floating header text is set to
        // black and grey.
        if (percentage < 0.1f) {
            TextView fbSubTitle = floatHeaderView.findViewById(R.id.header_view_sub_title);
            TextView fbTitle = floatHeaderView.findViewById(R.id.header_view_title);
            fbTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            fbSubTitle.setTextColor(ContextCompat.getColor(this, R.color.grey));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.phone_layout)
    public void onPhoneClicked() {
        presenter.dialToUser();
    }

    @Override
    public void onPhotoLiked(int currentPosition) {
        // Updates the liked photo locally, marking it reacted and adding one reaction, then
        // refreshes the pager and plays the like animation on the visible page.
        Photo photo = photosViewModels.get(currentPosition);
        photo.setReacted(true);
        photo.setReactions(photo.getReactions() + 1);
        viewPagerAdapter.notifyDataSetChanged();
        viewPagerAdapter.getCurrentFragment().showAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.CODE_PERMISSION_CALL) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                presenter.callToUser(CallUiType.AUDIO_CALL);
            } else if (!CallPermissionUtils.shouldAudioCallShowRequestPermissionRationale(this)) {
                DialogUtils.showDialogOpenSettingsForEnablePermissions(
                        this,
                        getString(R.string.microphone_permission_rationale_title),
                        getString(R.string.settings_microphone_permission_rationale_body),
                        AppConstants.CODE_SETTINGS_AUDIO_CALL,
                        R.string.permission_microphone_not_granted);
            } else {
                Toast.makeText(this, R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == AppConstants.CODE_PERMISSION_VIDEO_CALL) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                presenter.callToUser(CallUiType.VIDEO_CALL);
            } else if (!CallPermissionUtils.shouldVideoCallShowRequestPermissionRationale(this)) {
                shouldShowRequestPermissionRationaleVideoCall();
            } else {
                Toast.makeText(this, R.string.permission_videocall_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (floatHeaderView.getVisibility() == View.GONE) {
            floatHeaderView.setVisibility(View.VISIBLE);
            floatHeaderView.animate().setDuration(200).alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    floatHeaderView.setVisibility(View.VISIBLE);
                }
            });
            fab.show();
        }
    }

    @OnClick(R.id.tenge_layout)
    public void onTengeClicked() {
        presenter.transferToUser(model);
    }

    @OnClick(R.id.video_call_layout)
    public void onVideoCallClicked() {
        presenter.onVideoCallClicked();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        initToolbar();
        initRecyclerView();
        // On a fresh start the current page is the starting position, which is 0 unless set
        // elsewhere. After recreation it comes from the saved bundle.
        if (savedInstanceState == null) {
            mCurrentPosition = mStartingPosition;
        } else {
            mCurrentPosition = savedInstanceState.getInt("state_current_page_position");
        }
        model = intent.getParcelableExtra(EXTRA_USER);
        photosViewModels = new ArrayList<>();
        initViewPager(photosViewModels);
        presenter.onViewReady(model);
        clickedPhotoPositionEvents.subscribe(this::navigateToFullImageScreen);
    }

    @Override
    public void prepareCall() {
        if (CallPermissionUtils.isAudioCallPermissionsGranted(this)) {
            presenter.callToUser(CallUiType.AUDIO_CALL);
        } else {
            PermissionUtils.requestPermissions(this, CallPermissionUtils.getAudioCallPermissions(), AppConstants.CODE_PERMISSION_CALL);
        }
    }

    @Override
    public void prepareVideoCall() {
        if (CallPermissionUtils.isVideoCallPermissionsGranted(this)) {
            presenter.callToUser(CallUiType.VIDEO_CALL);
        } else {
            PermissionUtils.requestPermissions(this, CallPermissionUtils.getVideoCallPermissions(), AppConstants.CODE_PERMISSION_VIDEO_CALL);
        }
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new CallsDetailsModule(this))
                .inject(this);
    }

    /**
     * Offers to open app settings when video permissions were denied and no rationale is to be
     * shown. Its result returns with CODE_SETTINGS_VIDEO_CALL.
     */
    public void shouldShowRequestPermissionRationaleVideoCall() {
        DialogUtils.showDialogOpenSettingsForEnablePermissions(
                this,
                getString(R.string.videocall_permission_rationale_title),
                getString(R.string.settings_videocall_permission_rationale_body),
                AppConstants.CODE_SETTINGS_VIDEO_CALL,
                R.string.permission_videocall_not_granted);
    }

    @Override
    public void showConnectionProblem() {
        DialogUtils.showConnectionProblemDialog(this);
    }

    @Override
    public void showErrorNewCallDialog() {
        DialogUtils.generateNewCallAttemptErrorDialog(this).show();
    }

    @Override
    public void showUserCallHistory(List<CallLogItem> items) {
        adapter.initItems(items);
    }

    @Override
    public void showUserDetail(UserViewModel selectedUser) {
        // The toolbar and floating headers get the same name and status. The toolbar subtitle uses
        // the accent color for an online user and black otherwise.
        toolbarHeaderView.bindTo(ChatUtils.getFullNameOrId(selectedUser), UserStatusUtils.getUserStatus(this, selectedUser));
        toolbarHeaderView.getSubTitle().setTextColor(selectedUser.isOnline() ? ContextCompat.getColor(this, R.color.colorAccent)
                : ContextCompat.getColor(this, R.color.black));
        floatHeaderView.bindTo(ChatUtils.getFullNameOrId(selectedUser), UserStatusUtils.getUserStatus(this, selectedUser));
        // The user's id is formatted as the displayed phone number. navigateToDial also dials by
        // id.
        phoneNumberView.setText(PhoneNumbers.formatNumber(selectedUser.getId()));
        imgPlaceholder.setImageDrawable(AvatarPlaceholders.getPlaceholder(this, selectedUser, ItemLayout.DETAIL));
    }

    @Override
    public void updateUserPhotos(List<Photo> photos) {
        photosViewModels.clear();
        photosViewModels.addAll(photos);
        viewPagerAdapter.notifyDataSetChanged();
        linePageIndicator.setViewPager(viewPager);
        if (photos.size() > 1) {
            linePageIndicator.setVisibility(View.VISIBLE);
        } else {
            linePageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void upsertCall(CallLogItem selectedCall) {
        // Inserts or updates one call entry in the history list as the presenter reports it.
        adapter.upsertCall(selectedCall);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_calls_details;
    }

    @Override
    public UserDetailPresenter getPresenter() {
        return presenter;
    }
}
