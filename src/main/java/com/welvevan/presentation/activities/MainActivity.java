package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.DeviceInfoRequest;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.di.modules.MainModule;
import com.welvevan.domain.services.AppSyncService;
import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.domain.services.PermissionsChangedService;
import com.welvevan.domain.services.UnreadCountService;
import com.welvevan.presentation.adapters.main.DefaultSectionsPagerAdapter;
import com.welvevan.presentation.adapters.main.KzSectionsPagerAdapter;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.components.BadgedTabLayout;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.ProfileFragment;
import com.welvevan.presentation.fragments.UpdateAppFragment;
import com.welvevan.presentation.fragments.UserListFragment;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.MainPresenter;
import com.welvevan.stock_exchange.ui.fragment.CashoutDialogFragment;
import com.welvevan.stock_exchange.ui.fragment.CashoutListener;
import com.welvevan.stock_exchange.ui.fragment.ChatNavigator;
import com.welvevan.stock_exchange.ui.fragment.SupportDialogErrorNavigation;
import com.welvevan.stock_exchange.viewmodel.HomeActionsListener;

import connection.ConnectionState;

import javax.inject.Inject;

import views.MainView;

/**
 * The tabbed home screen. Other screens come back here with CLEAR_TOP and an INTENT_TYPE code
 * that says what to open next.
 */
public class MainActivity extends BaseActivity implements MainView, CashoutListener, HomeActionsListener,
        ChatNavigator, SupportDialogErrorNavigation {

    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final int TYPE_REGISTERED = 300;
    public static final int TYPE_WALLET = 310;
    public static final int TYPE_CALIFORNIA = 331;
    public static final int TYPE_SET_AVATAR = 332;
    public static final int TYPE_PROFILE_VIEWS = 333;
    public static final int TYPE_REQUISITES = 334;
    public static final int TYPE_SHARE_CARD_NUMBER = 335;
    public static final int TYPE_SHOW_QR = 336;
    public static final int TYPE_SCAN_QR = 337;
    public static final int TYPE_PASS_LIVENESS = 351;
    public static final int TYPE_OPEN_CARD = 352;
    public static final int TYPE_GAME_CHAT = 355;
    public static final int TYPE_GAME_FINANCE_CHAT = 357;
    public static final int TYPE_ZOOM = 360;
    public static final int TYPE_CASHBACK_UP = 370;
    private static final int REQUEST_READ_CONTACTS = 101;
    private static final int ZOOM_TAB_POSITION = 2;

    @Inject
    MainPresenter presenter;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tabs)
    BadgedTabLayout tabLayout;
    @BindView(R.id.container)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.animationContainer)
    LinearLayout animationContainer;

    @BindDimen(R.dimen.animation_width)
    int animationWidth;
    @BindDimen(R.dimen.animation_height)
    int animationHeight;
    @BindDimen(R.dimen.animation_diff)
    int animationDiff;
    @BindDimen(R.dimen.animation_margin_right)
    int animationMarginRight;

    private SectionsPagerAdapter sectionsPagerAdapter;
    private boolean kzSections;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new MainModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtTitle.setText(R.string.app_name);

        kzSections = presenter.isKzSections();
        sectionsPagerAdapter = kzSections
                ? new KzSectionsPagerAdapter(getSupportFragmentManager(), this)
                : new DefaultSectionsPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setOffscreenPageLimit(sectionsPagerAdapter.getCount());
        mViewPager.setAdapter(sectionsPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateFabForPage(position);
            }
        });
        updateFabForPage(mViewPager.getCurrentItem());
        fab.setOnClickListener(v -> {
            BaseListFragment fragment = sectionsPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            if (fragment != null && fragment.getFabButtonAction() != null) {
                fragment.getFabButtonAction().onClick(v);
            }
        });

        super.onViewReady(savedInstanceState, intent);
        if (savedInstanceState == null) handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void updateFabForPage(int position) {
        BaseListFragment fragment = sectionsPagerAdapter.getRegisteredFragment(position);
        int fabIcon = fragment != null ? fragment.getFabButtonIcon() : 0;
        if (fabIcon == 0) {
            fab.hide();
        } else {
            fab.setImageResource(fabIcon);
            fab.show();
        }
    }

    /**
     * Reads the INTENT_TYPE code that the other screens put on their way back here.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;
        int type = intent.getIntExtra(INTENT_TYPE, 0);
        switch (type) {
            case TYPE_REGISTERED:
                String json = intent.getStringExtra("CONTACT_ITEM");
                if (json != null) {
                    presenter.onUserRegistered(new Gson().fromJson(json, UserProfile.class));
                }
                break;
            case TYPE_WALLET:
            case TYPE_CASHBACK_UP:
                mViewPager.setCurrentItem(kzSections ? SectionsPagerAdapter.PAGE_INDEX_FINANCE : SectionsPagerAdapter.PAGE_INDEX_USERS);
                break;
            case TYPE_CALIFORNIA:
                mViewPager.setCurrentItem(intent.getIntExtra("INTENT_PAGE", SectionsPagerAdapter.PAGE_INDEX_USERS));
                presenter.toggleCalifornia();
                break;
            case TYPE_SET_AVATAR:
                openProfile(true);
                break;
            case TYPE_PROFILE_VIEWS:
                startActivity(new Intent(this, PhotoViewsActivity.class));
                break;
            case TYPE_ZOOM:
                Intent zoomIntent = new Intent(this, PhotoViewsActivity.class);
                zoomIntent.putExtra(PhotoViewsActivity.EXTRA_TAB_POSITION, ZOOM_TAB_POSITION);
                zoomIntent.putExtra("EXTRA_PHOTO_ID", intent.getStringExtra("EXTRA_PHOTO_ID"));
                startActivity(zoomIntent);
                break;
            case TYPE_REQUISITES:
            case TYPE_SHARE_CARD_NUMBER:
                Intent cardIntent = new Intent(this, MyCardActivity.class);
                cardIntent.putExtra("EXTRA_SHARE_CARD_NUMBER", type == TYPE_SHARE_CARD_NUMBER);
                startActivity(cardIntent);
                break;
            case TYPE_SHOW_QR:
                startActivity(new Intent(this, ShowQrActivity.class));
                break;
            case TYPE_SCAN_QR:
                startActivity(new Intent(this, ScanQrActivity.class));
                break;
            case TYPE_PASS_LIVENESS:
            case TYPE_OPEN_CARD:
                if (kzSections) {
                    mViewPager.setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_FINANCE);
                    // The finance tab goes on with the card: its "my card" step, or the liveness step.
                    mViewPager.post(() -> {
                        BaseListFragment finance = sectionsPagerAdapter.getRegisteredFragment(SectionsPagerAdapter.PAGE_INDEX_FINANCE);
                        if (!(finance instanceof FinanceKzFragment)) return;
                        if (type == TYPE_OPEN_CARD) ((FinanceKzFragment) finance).getPresenter().onMyCardClicked();
                        else ((FinanceKzFragment) finance).getPresenter().passLiveness();
                    });
                }
                break;
            case TYPE_GAME_CHAT:
            case TYPE_GAME_FINANCE_CHAT:
                mViewPager.setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.icon)
    void onAvatarIconClicked() {
        openProfile(false);
    }

    /** The own profile opens over the tabs; its button leads on to the settings, "set avatar" on to the photo picker. */
    private void openProfile(boolean setAvatar) {
        if (getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()) == null) {
            ProfileFragment profile = new ProfileFragment();
            Bundle args = new Bundle();
            args.putBoolean(ProfileFragment.EXTRA_SET_AVATAR, setAvatar);
            profile.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, profile, ProfileFragment.class.getSimpleName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    private UserListFragment getUserListFragment() {
        BaseListFragment fragment = sectionsPagerAdapter.getRegisteredFragment(SectionsPagerAdapter.PAGE_INDEX_USERS);
        return fragment instanceof UserListFragment ? (UserListFragment) fragment : null;
    }

    @Override
    public void playAnimation(ContactPosition position) {
        UserListFragment fragment = getUserListFragment();
        if (fragment != null) fragment.playAnimation(position);
    }

    @Override
    public void updateRoster() {
        UserListFragment fragment = getUserListFragment();
        if (fragment != null) fragment.refreshData();
    }

    @Override
    public void updateFab(int cartItems) {
        updateFabForPage(mViewPager.getCurrentItem());
    }

    @Override
    public void showNewVersion(boolean innerPlaystore) {
        if (getSupportFragmentManager().findFragmentByTag(UpdateAppFragment.class.getSimpleName()) == null) {
            new UpdateAppFragment().show(getSupportFragmentManager(), UpdateAppFragment.class.getSimpleName());
        }
    }

    @Override
    public void onReadContactsPermitted() {
        UserListFragment fragment = getUserListFragment();
        // before the pager has made the tab's view, its own onResume loads the contacts
        if (fragment != null && fragment.getView() != null) fragment.onReadContactsPermitted();
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void showProgressDialog() {
        showDialog(getString(R.string.loading));
    }

    @Override
    public void toggleInviteTip(int visibility) {
        tabLayout.setBadgeVisibility(SectionsPagerAdapter.PAGE_INDEX_USERS, visibility);
    }

    @Override
    public void updateAvatar(UserViewModel user) {
        if (user == null) return;
        Glide.with(this)
                .load(user.getAvatarThumb())
                .placeholder(R.drawable.ic_profile_placeholder)
                .circleCrop()
                .into(icon);
    }

    @Override
    public void sendPermissions() {
        startService(new Intent(this, PermissionsChangedService.class));
    }

    @Override
    public void showConnectionState(ConnectionState connectionState) {
        txtTitle.setText(connectionState == ConnectionState.AUTHORIZED ? R.string.app_name : R.string.connecting);
    }

    @Override
    public void startSyncService() {
        startService(new Intent(this, AppSyncService.class));
        startService(new Intent(this, UnreadCountService.class));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, ContactSyncService.class).setAction(ContactSyncService.ACTION_SEND));
        }
    }

    @Override
    public void requestContactsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            presenter.onContactsPermissionResult(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            presenter.onContactsPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public DeviceInfoRequest getDeviceInfo() {
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.setManufacturer(Build.MANUFACTURER);
        request.setModel(Build.MODEL);
        request.setOsVersion(Build.VERSION.RELEASE);
        return request;
    }

    @Override
    public void navigateToChat(UserViewModel userToCompose) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", userToCompose);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToChat(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void initialize(String smsBody, boolean b) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, smsBody);
        if (b) startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    @Override
    public void showFailureMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnreadCount(int count) {
        tabLayout.setBadgeCount(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS, count);
    }

    @Override
    public void showCryptoUnreadCount(int count) {
        if (!kzSections) tabLayout.setBadgeCount(SectionsPagerAdapter.PAGE_INDEX_CRYPTO_EXCHANGE, count);
    }

    @Override
    public void showStockUnreadCount(int count) {
        tabLayout.setBadgeCount(SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE, count);
    }

    @Override
    public void showInvestmentUnreadCount(int count) {
        if (kzSections) tabLayout.setBadgeCount(SectionsPagerAdapter.PAGE_INDEX_INVESTMENT, count);
    }

    @Override
    public void showFinanceUnreadCount(int count) {
        if (kzSections) tabLayout.setBadgeCount(SectionsPagerAdapter.PAGE_INDEX_FINANCE, count);
    }

    /** The stock tab's profit card or tooltip: the profit's cash-out dialog. */
    @Override
    public void cashoutDialog() {
        CashoutDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), CashoutDialogFragment.TAG);
    }

    /** The stock tab's investor buttons. */
    @Override
    public void onTopInvestorClicked() {
        startActivity(new Intent("com.welvevan.intent.action.top_investors"));
    }

    @Override
    public void onInvestorFriendsClicked() {
        startActivity(new Intent("com.welvevan.intent.action.investor_friends"));
    }

    /** The stock tab's support dialogs: the tech-support group is among the chats. */
    @Override
    public void supportNavigateChats() {
        mViewPager.setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
    }
}
