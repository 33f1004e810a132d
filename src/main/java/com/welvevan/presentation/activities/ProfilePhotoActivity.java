/*
 * Shows a user's photos one per page in a swipeable pager, opening at a position taken from the
 * launching intent, and keeps the photo list, current position and toolbar title in step as pages
 * change. The photo list arrives as a JSON string extra decoded with Gson, and is later refilled
 * with whatever the presenter delivers through updateData. When the screen is not for the user's
 * own profile, the first shown page and each newly selected page report a view to the presenter.
 * Two shared-element callbacks map the current page's image, the app bar and the system bar
 * backgrounds: one for returning to the caller, and one for leaving and coming back from
 * PhotoViewsActivity. onActivityReenter stores the returned state, and the exit callback uses it
 * once and then clears it.
 */
package com.welvevan.presentation.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.Photo;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.di.modules.ProfilePhotoModule;
import com.welvevan.presentation.fragments.UserPhotoFragment;
import com.welvevan.presentation.presenters.UserPhotosPresenter;

import java.util.List;
import java.util.Map;

import views.ProfilePhotoView;

public class ProfilePhotoActivity extends BaseActivity implements ProfilePhotoView {

    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_SIMPLE_FINISH = "EXTRA_SIMPLE_FINISH";

    public static final String EXTRA_MY_PROFILE = "EXTRA_MY_PROFILE";
    public static final String EXTRA_PARCELABLE_PHOTOS = "EXTRA_PARCELABLE_PHOTOS";
    public static final String EXTRA_APP_BAR_TRANSITION = "EXTRA_APP_BAR_TRANSITION";

    /**
     * Read from EXTRA_MY_PROFILE. When true, no photo views are sent to the presenter. The flag is
     * also passed to every page fragment.
     */
    boolean myProfile;
    /**
     * Shared by the adapter, the page listener, the transitions and the result intents. getCount
     * reads its size directly, so it must hold a list whenever the pager has an adapter.
     */
    List<Photo> mediaFiles;
    /**
     * The position the caller opened on. It is passed to each fragment and sent back on return so
     * the caller can map its own shared element.
     */
    int mStartingPosition;
    /**
     * The page shown now. It is updated by the page listener, restored from saved state,
     * overwritten on re-entry, and sent back when finishing.
     */
    int mCurrentPosition;
    /**
     * Set only in supportFinishAfterTransition. The enter callback replaces the shared-element
     * mapping only while this is true.
     */
    boolean mIsReturning;
    /**
     * When true, navigateToPhotoViewsActivity goes back instead of opening PhotoViewsActivity.
     */
    boolean fromViewsCount;

    @BindView(R.id.sharedAppBar)
    RelativeLayout sharedAppBar;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.container)
    ViewPager mViewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    MediaPagerAdapter adapter;
    UserPhotosPresenter presenter;

    String userId;
    boolean simpleFinish = false;
    /**
     * Starts true, so page titles stay empty until hideProgressBar runs.
     */
    boolean loading = true;
    /**
     * Decides whether the shared app bar joins the return transition. It defaults to true when the
     * extra is absent.
     */
    boolean appBarTransition = true;

    @Override
    public int getContentView() {
        return R.layout.activity_profile_photo;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this)
                .getDataComponent()
                .plus(new ProfilePhotoModule(this))
                .inject(this);
    }

    /**
     * Request code for PhotoViewsActivity. A cancelled result for it also finishes this screen.
     */
    private static final int REQUEST_PHOTOS = 213;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        myProfile = intent.getBooleanExtra(EXTRA_MY_PROFILE, false);
        userId = intent.getStringExtra(EXTRA_USER_ID);
        fromViewsCount = intent.getBooleanExtra("EXTRA_FROM_VIEWS_COUNT", false);
        simpleFinish = intent.getBooleanExtra(EXTRA_SIMPLE_FINISH, false);
        String photos = intent.getStringExtra(EXTRA_PARCELABLE_PHOTOS);
        mediaFiles = new Gson().fromJson(photos, Photo.getListType());
        mStartingPosition = intent.getIntExtra("EXTRA_STARTING_POSITION", 0);
        mCurrentPosition = intent.getIntExtra("EXTRA_CURRENT_POSITION", 0);
        appBarTransition = intent.getBooleanExtra(EXTRA_APP_BAR_TRANSITION, true);

        // Both branches overwrite the current position: a fresh start uses the starting position,
        // and a recreation uses the page saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            mCurrentPosition = mStartingPosition;
        } else {
            mCurrentPosition = savedInstanceState.getInt("state_current_page_position");
        }

        // The pager must exist before the load starts, because updateData refreshes the adapter
        // created in initViewPager.
        initToolbar();
        initViewPager();

        presenter.loadUserPhotos(myProfile, userId);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_white);
    }

    private void initViewPager() {
        // Each call builds a new adapter and listener; onActivityReenter relies on this to show
        // the returned list.
        adapter = new MediaPagerAdapter(getSupportFragmentManager(), myProfile);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        // Example: at position 2 of 5 loaded photos, the title is formatted from "3" and "5".
        // While loading is true, the title is empty.
        setTitle(adapter.getPageTitle(mCurrentPosition));
        // Each swipe updates the position and title. For another user's profile, it also records a
        // view of the newly shown photo.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                setTitle(adapter.getPageTitle(position));
                if (!myProfile) {
                    presenter.setPhotoView(userId, new UserPhoto(userId, mediaFiles.get(mCurrentPosition).getPhotoId()));
                }
            }
        });

        // The first view is recorded for mCurrentPosition, and this assumes at least one photo;
        // an empty list throws here.
        if (!myProfile) {
            presenter.setPhotoView(userId, new UserPhoto(userId, (mediaFiles.get(mCurrentPosition).getPhotoId())));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onViewReady when the activity is recreated.
        outState.putInt("state_current_page_position", mCurrentPosition);
    }

    public List<Photo> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * Builds one UserPhotoFragment per photo from the activity's current fields. The argument 1 is
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the primary page is resumed, and pages far
     * from the current one may be destroyed and rebuilt.
     */
    public class MediaPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private boolean myProfile;

        public MediaPagerAdapter(FragmentManager fm, boolean myProfile) {
            super(fm, 1);
            this.myProfile = myProfile;
        }

        @Override
        public int getCount() {
            // Read live, so refilling mediaFiles and then calling notifyDataSetChanged changes the
            // page count.
            return mediaFiles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return loading
                    ? ""
                    : getString(R.string.media_browser_title, String.valueOf(position + 1), String.valueOf(mediaFiles.size()));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Tracks the fragment on screen so the transitions and navigateToPhotoViewsActivity
            // can reach its image view.
            mCurrentFragment = (UserPhotoFragment) object;
        }

        @Override
        public UserPhotoFragment getItem(int position) {
            // The positions are read when the fragment is built, so a page rebuilt later receives
            // whatever mCurrentPosition holds at that time.
            UserPhotoFragment fragment = UserPhotoFragment.newInstance(
                    userId,
                    position,
                    mStartingPosition,
                    mCurrentPosition,
                    mediaFiles.get(position),
                    myProfile,
                    fromViewsCount
            );
            return fragment;
        }
    }

    /**
     * Null until the pager first sets a primary item.
     */
    UserPhotoFragment mCurrentFragment;

    /**
     * Enter callback, also consulted when this activity returns to its caller. Only on the way
     * back does it replace the default mapping with the current page's image, the shared app bar
     * when appBarTransition is set, and whichever system bar backgrounds exist.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

            if (mIsReturning) {
                // Clearing first drops the mapping made for the opening page, which may no longer
                // be the page on screen.
                names.clear();
                sharedElements.clear();

                ImageView sharedElement = mCurrentFragment.getImageView();
                // If the current page has no image view, both collections stay empty and nothing
                // is shared back.
                if (sharedElement != null) {
                    if (appBarTransition) {
                        names.add(ViewCompat.getTransitionName(sharedAppBar));
                        sharedElements.put(ViewCompat.getTransitionName(sharedAppBar), sharedAppBar);
                    }

                    names.add(ViewCompat.getTransitionName(sharedElement));
                    sharedElements.put(ViewCompat.getTransitionName(sharedElement), sharedElement);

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

        }
    };

    /**
     * Exit callback. Right after a return from PhotoViewsActivity, it maps the app bar and the
     * current image once. Otherwise it only adds the system bar backgrounds to the existing
     * mapping.
     */
    private final SharedElementCallback mExitCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {

                mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION");
                mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION");
                // Moves the pager to the page the other screen ended on before the image view is
                // looked up.
                mViewPager.setCurrentItem(mCurrentPosition);

                ImageView sharedElement = mCurrentFragment.getImageView();
                String transitionName = sharedElement != null ? ViewCompat.getTransitionName(sharedElement) : null;
                // Page 0 uses the fixed transition_image name instead of the view's own transition
                // name.
                if (mCurrentPosition == 0) {
                    transitionName = getString(R.string.transition_image);
                }

                if (sharedElement != null) {
                    // Map the first shared element to the existing view.
                    names.clear();
                    names.add(ViewCompat.getTransitionName(appBar));
                    names.add(transitionName);
                    sharedElements.clear();
                    sharedElements.put(ViewCompat.getTransitionName(appBar), appBar);
                    sharedElements.put(transitionName, sharedElement);
                }
                // Cleared so that later exits take the system-bar branch.
                mTmpReenterState = null;
            } else {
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

    Bundle mTmpReenterState;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the returned extras; the exit callback reads them on the next shared-element
        // mapping.
        mTmpReenterState = new Bundle(data.getExtras());
        String photos = mTmpReenterState.getString(EXTRA_PARCELABLE_PHOTOS);
        mediaFiles = new Gson().fromJson(photos, Photo.getListType());
        mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION", 0);
        mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION", 0);
        // Rebuilds the pager so it shows the returned list at the returned position.
        initViewPager();
        // Holds the re-enter transition until it is started again. The pre-draw listener removes
        // itself, requests a fresh layout and returns false, so the current frame is skipped.
        supportPostponeEnterTransition();
        mViewPager.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        mViewPager.requestLayout();
                        return false;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTOS) {
            // Cancelling the photo views screen cancels this one as well, passing the same data
            // back.
            if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED, data);
                finish();
            }
        }
    }

    public void navigateToPhotoViewsActivity() {
        if (fromViewsCount) {
            onBackPressed();
        } else {
            Intent intent = new Intent(this, PhotoViewsActivity.class);
            // The whole list and the pager's current index go along. The current page's image is
            // the shared element, under its own transition name.
            intent.putExtra("EXTRA_PARCELABLE_PHOTOS", new Gson().toJson(getMediaFiles(), Photo.getListType()));
            intent.putExtra("EXTRA_STARTING_POSITION", mViewPager.getCurrentItem());
            ImageView sharedElement = mCurrentFragment.getImageView();
            String transitionName = ViewCompat.getTransitionName(sharedElement);
            startActivityForResult(intent, REQUEST_PHOTOS, ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, sharedElement, transitionName).toBundle());
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        // Pass the photos and positions back for the return transition.
        mIsReturning = true;
        // mIsReturning is set before the super call, so the enter callback already sees it when
        // the return mapping runs.
        Intent data = new Intent();
        data.putExtra(EXTRA_PARCELABLE_PHOTOS, new Gson().toJson(mediaFiles, Photo.getListType()));
        data.putExtra("EXTRA_STARTING_POSITION", mStartingPosition);
        data.putExtra("EXTRA_CURRENT_POSITION", mCurrentPosition);
        setResult(Activity.RESULT_OK, data);

        super.supportFinishAfterTransition();
    }

    public void toggleActionBar() {
        // Relies on initToolbar having made the toolbar the support action bar.
        if (getSupportActionBar().isShowing()) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is postponed until it is started again. The two callbacks are
        // registered here: one for entering and returning, one for exiting and re-entering.
        supportPostponeEnterTransition();
        setEnterSharedElementCallback(mCallback);
        setExitSharedElementCallback(mExitCallback);
    }

    @Override
    public UserPhotosPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showProgressBar() {
        // Also blanks page titles, because getPageTitle returns an empty string while loading.
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // Titles built from now on show the position and the count.
        loading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateData(List<Photo> data) {
        // The existing list is refilled in place and the adapter notified, so getCount sees the
        // new size. The title is then rebuilt for the current position.
        mediaFiles.clear();
        mediaFiles.addAll(data);
        adapter.notifyDataSetChanged();
        setTitle(adapter.getPageTitle(mCurrentPosition));
    }

    @Override
    public void onBackPressed() {
        // simpleFinish gives a plain finish with slide animations. Otherwise the shared-element
        // return path runs.
        if (simpleFinish) {
            super.onBackPressed();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        } else {
            supportFinishAfterTransition();
        }
    }
}
