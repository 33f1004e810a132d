package com.welvevan.presentation.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.di.modules.StockExchangeModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.GamePresenter;
import com.welvevan.stock_exchange.ui.fragment.GameDialogFragment;
import com.welvevan.stock_exchange.ui.fragment.PortfolioFragment;
import com.welvevan.stock_exchange.ui.fragment.StockCurrenciesFragment;
import com.welvevan.stock_exchange.ui.fragment.StockGiftFragment;
import com.welvevan.stock_exchange.ui.fragment.SupportDialogFragment;

import java.util.concurrent.TimeUnit;

import views.StockExchangeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hosts the currencies and portfolio tabs in one container, with a toolbar for notifications, game
 * and support that is shown or hidden by the presenter's game state.
 */
public class StockExchangeFragment extends BaseListFragment implements StockExchangeView, GamePresenter.GameStateCallback {

    @BindView(R.id.tab) TabLayout tabLayout;
    /**
     * Not view-bound: it lives inside the menu action view and stays null until the options menu
     * is created, so every use is null-checked.
     */
    TextView txtCounter;
    @BindView(R.id.stock_banner) ImageView stockBanner;
    @BindView(R.id.gift_banner) LinearLayout giftBanner;
    StockCurrenciesFragment stockCurrenciesFragment;
    PortfolioFragment stockPortfolioFragment;
    GamePresenter presenter;
    private String EXTRA_SUBTITLE = "EXTRA_SUBTITLE";
    private String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    private String STOCK_EXCHANGE = "stock_exchange";

    private String GO_TO_PROFILE = "GO_TO_PROFILE";

    private String notificationIntentAction = "com.welvevan.intent.action.notifications";

    private boolean isVisibleToUser = false;
    private boolean isGameState = false;

    private Disposable unreadCountDisposable;

    /**
     * Receiver is registered in onResume and unregistered in onPause; both must stay paired or
     * unregister throws.
     */
    BroadcastReceiver unreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without an action is ignored before the switch, which would throw on a
            // null string.
            if (intent.getAction() == null) return;

            // Missing extra counts as zero, which hides the counter.
            int unreadCount = intent.getIntExtra("UnreadCount", 0);
            String action = intent.getAction();
            switch (action) {
                case "com.welvevan.ACTION_STOCK_UNREAD_COUNT":
                    showUnreadCount(unreadCount);
                    break;
            }
        }
    };

    private void navigateToNotifications() {
        AnalyticsEvents.openNotificationStockExchange();
        Intent intent = new Intent(notificationIntentAction);
        intent.putExtra(EXTRA_SUBTITLE, getString(R.string.demo_stock_exchange));
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, STOCK_EXCHANGE);
        startActivity(intent);
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerUnreadCountReceiver() {
        IntentFilter countFilter = new IntentFilter();
        countFilter.addAction("com.welvevan.ACTION_STOCK_UNREAD_COUNT");

        requireActivity().registerReceiver(unreadCountReceiver, countFilter);
    }

    private void unregisterUnreadCountReceiver() {
        requireActivity().unregisterReceiver(unreadCountReceiver);
    }

    @SuppressLint("CheckResult")
    public void getUnreadNotificationCount() {
        // Debounced to one update per second of quiet so bursts do not redraw the counter; errors
        // are swallowed, which ends the stream. Each call replaces the previous subscription, and
        // this runs on every resume and tab switch.
        if (unreadCountDisposable != null) {
            unreadCountDisposable.dispose();
        }
        unreadCountDisposable = AppSession.getInstance()
                .getStockExchangeUnreadCountEvents()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnreadCount,
                        err -> {
                        });
    }

    public void showUnreadCount(int count) {
        if (txtCounter != null) {
            txtCounter.setText(String.valueOf(count));
            // Counter is hidden at zero or below and shown for any positive count.
            txtCounter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public GamePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View.OnClickListener getFabButtonAction() {
        return null;
    }

    @Override
    public int getFabButtonIcon() {
        return 0;
    }

    @Override
    public void hideAtaixBanner() {
        giftBanner.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Child dialogs report through this key; both children leave the dialog-open state, and a
        // true flag switches to the second tab.
        getChildFragmentManager().setFragmentResultListener(GO_TO_PROFILE, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                stockCurrenciesFragment.setParentHaveOpenedDialog(false);
                stockPortfolioFragment.setParentHaveOpenedDialog(false);
                if (result.getBoolean(GO_TO_PROFILE)) {
                    // Tab 1 is the portfolio tab; selecting it triggers the listener from
                    // setupView that swaps the container.
                    TabLayout.Tab tab = tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_stock_exchange, menu);


        MenuItem notificationItem = menu.findItem(R.id.action_notifications);
        MenuItem gameItem = menu.findItem(R.id.action_game);
        MenuItem supportItem = menu.findItem(R.id.action_support);

        View notificationActionView = notificationItem.getActionView();
        View gameActionView = gameItem.getActionView();
        View supportActionView = supportItem.getActionView();

        // Counter view is taken from the inflated action view, so badge updates before the menu
        // exists are dropped by the null check.
        txtCounter = notificationActionView.findViewById(R.id.txt_counter);
        LottieAnimationView gameIconAnim = gameActionView.findViewById(R.id.game_icon_anim);
        LottieAnimationView supportIconAnim = supportActionView.findViewById(R.id.support_icon_anim);


        notificationActionView.setOnClickListener(view -> navigateToNotifications());
        gameActionView.setOnClickListener(view -> openGameDialog());
        supportActionView.setOnClickListener(view -> openSupportDialog());

        // Menu items are hidden or shown only after the presenter answers, so they keep the
        // layout's default visibility until then.
        presenter.getGameState(new GamePresenter.GameStateCallback() {
            @Override
            public void onGameStateTrue() {
                isGameState = true;
                supportItem.setVisible(true);
                gameItem.setVisible(true);
                // Starts a loop: support plays after 1 s, each end schedules the other icon 2.5 s
                // later, so the two alternate without stopping.
                supportIconAnim.postDelayed(supportIconAnim::playAnimation, 1000);
                supportIconAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        supportIconAnim.postDelayed(gameIconAnim::playAnimation, 2500);
                    }
                });
                gameIconAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        gameIconAnim.postDelayed(supportIconAnim::playAnimation, 2500);
                    }
                });
            }

            @Override
            public void onGameStateFalse() {
                gameItem.setVisible(false);
                supportItem.setVisible(false);
            }

            @Override
            public void onGameStateCompleted() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_exchange, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_notifications) {
            navigateToNotifications();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        unregisterUnreadCountReceiver();
        if (unreadCountDisposable != null) {
            unreadCountDisposable.dispose();
        }
        stockCurrenciesFragment.setParentVisibleToUser(false);
        stockPortfolioFragment.setParentVisibleToUser(false);
        isVisibleToUser = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        isVisibleToUser = true;
        // Position 0 is currencies and anything else is portfolio; only the tab on screen is told
        // it is visible.
        if (tabLayout.getSelectedTabPosition() == 0) {
            stockCurrenciesFragment.setParentVisibleToUser(true);
        } else {
            stockPortfolioFragment.setParentVisibleToUser(true);
        }

        presenter.checkGameDialogOpenStatus();
        // Registered after the presenter and visibility work, and unregistered first in onPause.
        registerUnreadCountReceiver();
        getUnreadNotificationCount();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        setupView();

    }

    @Override
    public void onGameStateTrue() {
    }

    @Override
    public void onGameStateFalse() {
    }

    @Override
    public void onGameStateCompleted() {
    }

    @Override
    public void openGameDialog() {
        // Dialogs open only while resumed, so menu taps during pause do nothing.
        if (isVisibleToUser) {
            // Only the currencies child is told a dialog is open, even if the portfolio tab is
            // selected; the result listener clears both.
            stockCurrenciesFragment.setParentHaveOpenedDialog(true);
            AnalyticsEvents.dseGameActivity(AnalyticsEvents.SELECTED_TAB_STOCK_EXCHANGE);
            GameDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "GameDialog");
        }
    }

    public void openGiftDialog() {
        StockGiftFragment.Companion.newInstance().show(getChildFragmentManager(), "StockGiftFragment");
    }

    public void openSupportDialog() {
        if (isVisibleToUser) {
            stockCurrenciesFragment.setParentHaveOpenedDialog(true);
            SupportDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "SupportDialogFragment");
        }
    }

    @Override
    protected void resolveDependencies() {
        getDataComponent().plus(new StockExchangeModule(this)).inject(this);
    }

    public void setupView() {
        // Both children are created once per view here, and tab switches reuse them with replace
        // instead of making new ones.
        stockCurrenciesFragment =
                StockCurrenciesFragment.Companion.newInstance(
                        AppSession.getInstance().getProvider()
                                .getOpenAppCount(),
                        AppSession.getInstance().getTooltipProvider()
                                .isGameDialogTooltipShown());
        stockPortfolioFragment = new PortfolioFragment();

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container_stock, stockCurrenciesFragment);
        transaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    AnalyticsEvents.switchStockTabEvent(AnalyticsEvents.TAB_STOCK);
                    stockCurrenciesFragment.setParentVisibleToUser(true);
                    stockPortfolioFragment.setParentVisibleToUser(false);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container_stock, stockCurrenciesFragment);
                    transaction.commit();
                } else {
                    AnalyticsEvents.switchStockTabEvent(AnalyticsEvents.TAB_PORTFOLIO);
                    stockPortfolioFragment.setParentVisibleToUser(true);
                    stockCurrenciesFragment.setParentVisibleToUser(false);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container_stock, stockPortfolioFragment);
                    transaction.commit();
                }
                // Each tab switch refreshes the unread count.
                getUnreadNotificationCount();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showAtaixBanner() {
        // Click listener is set each time the banner is shown; the last one replaces earlier ones.
        giftBanner.setVisibility(View.VISIBLE);
        giftBanner.setOnClickListener(v -> {
            AnalyticsEvents.atxGiftTapBanner(AnalyticsEvents.ATX_GIFT_DSE);
            openGiftDialog();
        });
    }
}
