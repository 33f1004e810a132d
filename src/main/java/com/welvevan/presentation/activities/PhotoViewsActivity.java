/*
 * Shows a list of photos, passed in as JSON, in a full-size ViewPager with a DiscreteScrollView
 * thumbnail strip kept on the same position. Through the injected presenter, the user can delete a
 * photo or make an old one the avatar. Selecting in either view updates mCurrentPosition and moves
 * the other view. Shared element transitions are postponed in onCreate and mapped by two
 * callbacks: the enter callback maps the current thumbnail and app bar when returning, and the
 * exit callback uses the state stored by onActivityReenter after ProfilePhotoActivity comes back.
 * Back and the up arrow go through supportFinishAfterTransition, which hands the possibly changed
 * list and positions back as the result.
 */
package com.welvevan.presentation.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.Photo;
import com.welvevan.di.modules.PhotoViewsModule;
import com.welvevan.presentation.adapters.PhotoViewsAdapter;
import com.welvevan.presentation.adapters.PhotoViewsPagerAdapter;
import com.welvevan.presentation.components.AvatarActionsListener;
import com.welvevan.presentation.components.ScaleTransformer;
import com.welvevan.presentation.holders.PhotoViewHolder;
import com.welvevan.presentation.presenters.ProfilePhotosPresenter;
import com.welvevan.utils.DialogUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import views.PhotoViewsView;

public class PhotoViewsActivity extends BaseActivity implements PhotoViewsView, AvatarActionsListener {

    /**
     * When true, tapping the thumbnail already shown opens the profile photo screen instead of
     * closing.
     */
    public static final String EXTRA_FROM_VIEWS_COUNT = "EXTRA_FROM_VIEWS_COUNT";
    public static final String EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION";

    @Inject
    ProfilePhotosPresenter presenter;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.picker)
    DiscreteScrollView scrollView;

    /**
     * Changed in place with clear, addAll and remove, each time followed by notifyDataSetChanged
     * on both adapters.
     */
    private List<Photo> mediaFiles;
    private PhotoViewsAdapter photoViewsAdapter;
    private PhotoViewsPagerAdapter photoViewsPagerAdater;

    private boolean fromViewsCount;

    /**
     * The position the transition started from, read from the intent or from the state returned by
     * the other screen.
     */
    int mStartingPosition;
    /**
     * The page now shown; both view listeners keep it up to date, and it is saved across
     * recreation.
     */
    int mCurrentPosition;
    /**
     * Set when finishing so that mCallback remaps the shared elements for the return transition.
     */
    boolean mIsReturning;
    /**
     * Extras from the returning activity, kept until the exit callback has read them once.
     */
    Bundle mTmpReenterState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Postpones the enter transition and registers the callbacks that choose the shared
        // elements for entering and returning.
        supportPostponeEnterTransition();
        setEnterSharedElementCallback(mCallback);
        setExitSharedElementCallback(mExitCallback);
    }

    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names,
                Map<String, View> sharedElements) {
            // Only the return transition is remapped; on enter the default mapping is left as is.
            if (mIsReturning) {
                // Uses the strip thumbnail at the pager's current page, so the return goes to the
                // photo being shown and not to the one first opened.
                ImageView sharedElement = ((PhotoViewHolder) scrollView.getViewHolder(viewPager.getCurrentItem())).imageView;
                // With no image view, nothing is shared.
                if (sharedElement == null) {
                    names.clear();
                    sharedElements.clear();
                } else {
                    names.clear();
                    names.add(ViewCompat.getTransitionName(sharedElement));
                    names.add(ViewCompat.getTransitionName(appBarLayout));

                    sharedElements.clear();
                    sharedElements.put(ViewCompat.getTransitionName(sharedElement), sharedElement);
                    sharedElements.put(ViewCompat.getTransitionName(appBarLayout), appBarLayout);

                    // The system bar backgrounds are shared too when the window has them.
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


    private final SharedElementCallback mExitCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names,
                Map<String, View> sharedElements) {

            // After a reentry, maps the app bar and the thumbnail at the returned current
            // position. The stored state is then cleared, so later exits fall back to adding only
            // the bar backgrounds.
            if (mTmpReenterState != null) {
                mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION");
                mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION");

                ImageView sharedElement = ((PhotoViewHolder) scrollView.getViewHolder(mCurrentPosition)).imageView;
                String transitionName = ViewCompat.getTransitionName(sharedElement);
                if (sharedElement != null) {
                    names.clear();
                    names.add(ViewCompat.getTransitionName(appBarLayout));
                    names.add(transitionName);

                    sharedElements.clear();
                    sharedElements.put(ViewCompat.getTransitionName(appBarLayout), appBarLayout);
                    sharedElements.put(transitionName, sharedElement);
                }

                mTmpReenterState = null;
            } else {
                // Without reentry state, only the system bar backgrounds are added to the default
                // mapping.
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
     * Used when no photos remain: it returns RESULT_CANCELED with a removed flag and finishes
     * without the shared element transition.
     */
    private void finishWithCancel() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_REMOVED_PHOTOS", true);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private void initRecyclerView() {
        // Tapping another thumbnail moves the pager there. Tapping the one already shown either
        // opens the profile photo screen or closes, depending on fromViewsCount.
        photoViewsAdapter.setOnItemSelectedListener((photo, position) -> {
            if (viewPager.getCurrentItem() != position) {
                mCurrentPosition = position;
                viewPager.setCurrentItem(position);
            } else {
                if (fromViewsCount)
                    presenter.navigateToProfileImage();
                else
                    onBackPressed();
            }
        });
        scrollView.setAdapter(photoViewsAdapter);
        scrollView.setOverScrollEnabled(true);
        scrollView.setSlideOnFling(true);
        scrollView.setItemTransformer(new ScaleTransformer());
        // When the strip settles on a new item, the pager follows; the pager field is null-checked
        // first.
        scrollView.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            mCurrentPosition = adapterPosition;
            if (viewPager != null)
                viewPager.setCurrentItem(mCurrentPosition);
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);

        //show back button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_grey);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        viewPager.setAdapter(photoViewsPagerAdater);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes in the pager keep mCurrentPosition and the strip in step, and the strip
                // scrolls with animation.
                mCurrentPosition = position;
                scrollView.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // forward pager touches to the thumbnail strip with the x coordinate halved
        viewPager.setOnTouchListener((v, event) -> {
            // Changes the x coordinate of a copy of the event, and returning false lets the pager
            // still handle the original. For example, a touch at x=400 reaches the strip at x=200.
            MotionEvent stripEvent = MotionEvent.obtain(event);
            stripEvent.setLocation(event.getX() / 2, event.getY());
            scrollView.onTouchEvent(stripEvent);
            // The copy came from MotionEvent.obtain, so it is recycled once the strip has handled
            // it.
            stripEvent.recycle();
            return false;
        });
    }

    @Override
    public void deleteAvatar(Photo photo) {
        // With only one photo left, a different confirmation text is shown. The index is found
        // with indexOf when the user confirms, so it is the photo's position at that moment.
        int message = mediaFiles.size() == 1 ?
                R.string.sure_message_delete_last_avatar : R.string.sure_message_delete_avatar;
        DialogUtils.generateConfirmDialog(this, message,
                (dialog1, which) -> presenter.onDeleteClicked(photo, mediaFiles.indexOf(photo)), null).show();
    }

    @Override
    public void navigateToProfileImage(String myProfile) {
        // Sends the list as JSON and the current page as both the starting and the current
        // position, with the current thumbnail as the shared element; the other screen's reply
        // comes back through onActivityReenter.
        Intent profileIntent = new Intent(this, ProfilePhotoActivity.class);
        profileIntent.putExtra("EXTRA_PARCELABLE_PHOTOS", new Gson().toJson(mediaFiles, Photo.getListType()));
        profileIntent.putExtra("EXTRA_STARTING_POSITION", viewPager.getCurrentItem());
        profileIntent.putExtra("EXTRA_CURRENT_POSITION", viewPager.getCurrentItem());
        profileIntent.putExtra(EXTRA_FROM_VIEWS_COUNT, fromViewsCount);
        profileIntent.putExtra("EXTRA_MY_PROFILE", true);
        profileIntent.putExtra("EXTRA_USER_ID", myProfile);

        ImageView sharedView = ((PhotoViewHolder) scrollView.getViewHolder(viewPager.getCurrentItem())).imageView;
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(PhotoViewsActivity.this, sharedView, ViewCompat.getTransitionName(sharedView));
        startActivity(profileIntent, options.toBundle());
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the returning extras for the exit callback; missing positions default to 0. For
        // example, if the other screen ended on index 3, the strip, both adapters and the pager
        // all move to 3.
        mTmpReenterState = new Bundle(data.getExtras());
        mStartingPosition = mTmpReenterState.getInt("EXTRA_STARTING_POSITION", 0);
        mCurrentPosition = mTmpReenterState.getInt("EXTRA_CURRENT_POSITION", 0);
        String mediaFilesJson = mTmpReenterState.getString("EXTRA_PARCELABLE_PHOTOS");
        // Replaces the list contents with the list the other screen returned.
        mediaFiles.clear();
        mediaFiles.addAll(new Gson().fromJson(mediaFilesJson, Photo.getListType()));
        scrollView.scrollToPosition(mCurrentPosition);

        photoViewsAdapter.notifyDataSetChanged();
        photoViewsPagerAdater.notifyDataSetChanged();
        photoViewsAdapter.setStartingPosition(mStartingPosition);
        photoViewsAdapter.setCurrentPosition(mCurrentPosition);
        viewPager.setCurrentItem(mCurrentPosition);

        // Postpones again and hooks the pager's next pre-draw once; returning false drops that
        // frame, and requestLayout asks for another pass.
        supportPostponeEnterTransition();
        viewPager.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        viewPager.requestLayout();
                        return false;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back runs the return transition rather than a plain finish.
        supportFinishAfterTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other items go to the base class.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page is saved; after recreation the list is read again from the intent.
        outState.putInt("state_current_page_position", mCurrentPosition);
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        String mediaFilesJson = intent.getStringExtra("EXTRA_PARCELABLE_PHOTOS");
        // The list arrives as a JSON string, parsed with Photo's list type.
        mediaFiles = new Gson().fromJson(mediaFilesJson, Photo.getListType());
        mStartingPosition = intent.getIntExtra("EXTRA_STARTING_POSITION", 0);

        // A fresh start shows the starting photo, and a recreation restores the saved page. For
        // example, starting at 2 and swiping to 5 before rotation shows 5.
        if (savedInstanceState == null) {
            mCurrentPosition = mStartingPosition;
        } else {
            mCurrentPosition = savedInstanceState.getInt("state_current_page_position");
        }

        fromViewsCount = intent.getBooleanExtra(EXTRA_FROM_VIEWS_COUNT, false);
        int tabPosition = intent.getIntExtra(EXTRA_TAB_POSITION, 0);

        // Both adapters must exist before the init calls attach them, and the strip is scrolled
        // only after its adapter is set.
        photoViewsAdapter = new PhotoViewsAdapter(this, mediaFiles, mStartingPosition, mCurrentPosition, fromViewsCount);
        photoViewsPagerAdater = new PhotoViewsPagerAdapter(getSupportFragmentManager(), mediaFiles, tabPosition);

        initToolbar();
        initRecyclerView();
        initViewPager();
        scrollView.scrollToPosition(mCurrentPosition);

        // The presenter is told only after every view has its adapter.
        presenter.onViewReady();
    }

    @Override
    public void photoSuccessfullyDeleted(int curPos) {
        // Clamps the index before removing: with one photo it is 0, and an index past the end
        // becomes the last one. For example, with 4 photos and curPos 6, index 3 is removed and
        // the strip scrolls to 2.
        if (mediaFiles.size() == 1) {
            curPos = 0;
        } else if (curPos >= mediaFiles.size()) {
            curPos = mediaFiles.size() - 1;
        }
        mediaFiles.remove(curPos);
        // Scrolls to the item before the removed one, or to the first when the first was removed.
        scrollView.scrollToPosition(Math.max(curPos - 1, 0));

        photoViewsAdapter.notifyDataSetChanged();
        photoViewsPagerAdater.notifyDataSetChanged();

        // Once the list is empty, the screen ends with the cancel result.
        if (mediaFiles.isEmpty())
            finishWithCancel();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a subcomponent with this activity as the view and injects presenter.
        TypiApplication.get(this).getDataComponent()
                .plus(new PhotoViewsModule(this))
                .inject(this);
    }

    @Override
    public void setAvatarAsMain(Photo photo) {
        // The presenter call runs in the dialog's confirm callback with the photo that was passed
        // in.
        DialogUtils.generateConfirmDialog(this,
                R.string.sure_message_set_old_photo_to_avatar,
                (dialog1, which) -> presenter.onSetOldAvatarClicked(photo), null).show();
    }

    @Override
    public void showErrorMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void supportFinishAfterTransition() {
        // The flag is set before the transition starts so that mCallback maps the current
        // thumbnail. The result carries the list and the pager's page so the caller can line up
        // its own views.
        mIsReturning = true;
        Intent data = new Intent();

        data.putExtra("EXTRA_PARCELABLE_PHOTOS", new Gson().toJson(mediaFiles, Photo.getListType()));
        data.putExtra("EXTRA_STARTING_POSITION", mStartingPosition);
        data.putExtra("EXTRA_CURRENT_POSITION", viewPager.getCurrentItem());
        setResult(Activity.RESULT_OK, data);
        super.supportFinishAfterTransition();
    }

    @Override
    public void updateData(List<Photo> photoList) {
        // Replaces the contents in place and refreshes both views.
        mediaFiles.clear();
        mediaFiles.addAll(photoList);
        photoViewsAdapter.notifyDataSetChanged();
        photoViewsPagerAdater.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_photo_views;
    }
}
