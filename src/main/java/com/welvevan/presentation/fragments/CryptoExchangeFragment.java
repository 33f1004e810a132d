/*
 * Hosts a two-tab crypto exchange screen with a notifications badge and a game shortcut in the
 * options menu. setupView puts the cryptocurrencies list in the container, and each tab selection
 * swaps in the list (tab 0) or the portfolio (any other tab), then refreshes the unread count. The
 * badge is fed by two sources: a broadcast receiver and an AppSession event stream. Both are
 * started in onResume and stopped in onPause. The game menu item is shown or hidden from the
 * presenter's callback, and the game dialog opens only while the fragment is resumed.
 */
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.crypto_exchange.ui.fragment.CryptocurrenciesFragment;
import com.welvevan.crypto_exchange.ui.fragment.PortfolioFragment;
import com.welvevan.di.modules.CryptoExchangeModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.GameStatePresenter;
import com.welvevan.stock_exchange.ui.fragment.GameDialogFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import views.CryptoExchangeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CryptoExchangeFragment extends BaseListFragment implements CryptoExchangeView, GameStatePresenter.GameStatusCallback {
    @Inject
    GameStatePresenter presenter;

    /**
     * Bound by ButterKnife, so it is null until binding has run; setupView and the profile result
     * listener both read it.
     */
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    /**
     * Set only in onCreateOptionsMenu; showUnreadCount checks for null because counts can arrive
     * before the menu is inflated.
     */
    TextView txtCounter;

    /**
     * Extra keys and values put on the intent built by navigateToNotifications; GO_TO_PROFILE is
     * both the fragment-result request key and the boolean key read from its bundle.
     */
    private String       EXTRA_SUBTITLE          = "EXTRA_SUBTITLE";
    private String       EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    private String       CRYPTO_EXCHANGE         = "crypto_exchange";
    private String       GO_TO_PROFILE           = "GO_TO_PROFILE";
    private String       notificationIntentAction = "com.welvevan.intent.action.notifications";
    /**
     * True between onResume and onPause; openGameDialog checks it so the dialog is not shown while
     * paused.
     */
    private boolean      isGameState = false;
    private boolean      isVisibleToUser = false;
    private Disposable   unreadCountDisposable;

    /**
     * Listens only for the crypto unread-count action registered in registerUnreadCountReceiver; a
     * missing "UnreadCount" extra reads as 0, which hides the badge.
     */
    BroadcastReceiver unreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            int unreadCount = intent.getIntExtra("UnreadCount", 0);

            switch (intent.getAction()) {
                case "com.welvevan.ACTION_CRYPTO_UNREAD_COUNT":
                    showUnreadCount(unreadCount);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to this fragment's lifecycle, so results are delivered only while it is at least
        // started; a true flag selects tab 1, whose listener swaps in the portfolio fragment.
        getChildFragmentManager().setFragmentResultListener(GO_TO_PROFILE,
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey,
                                                 @NonNull Bundle bundle) {
                        boolean goToProfile = bundle.getBoolean(GO_TO_PROFILE);
                        if (goToProfile) {
                            TabLayout.Tab tab = tabLayout.getTabAt(1);
                            if (tab != null)
                                tab.select();
                        }
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_crypto_exchange, menu);

        // The notification and game items use custom action views, so clicks are wired on those
        // views directly rather than through onOptionsItemSelected.
        final MenuItem notificationItem = menu.findItem(R.id.action_notifications);
        View notificationsView = notificationItem.getActionView();
        txtCounter = notificationsView.findViewById(R.id.txt_counter);
        notificationsView.setOnClickListener(v -> {
            navigateToNotifications();
        });

        final MenuItem gameItem = menu.findItem(R.id.action_game_crypto);
        View gameView = gameItem.getActionView();
        LottieAnimationView gameViewAnim = gameView.findViewById(R.id.game_icon_anim_crypto);

        gameView.setOnClickListener(v -> {
            openGameDialog();
        });

        // The callback passed here is anonymous, separate from this fragment's own empty
        // GameStatusCallback methods. It captures gameItem and the Lottie view from this menu
        // inflation.
        presenter.getGameState(new GameStatePresenter.GameStatusCallback() {
            @Override
            public void onGameStateTrue() {
                isGameState = true;
                gameItem.setVisible(true);
                // Each time the animation ends, it replays 2500 ms later, so it loops with a
                // pause. A new listener is added on every true callback.
                gameViewAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        gameViewAnim.postDelayed(() -> gameViewAnim.playAnimation(), 2500);

                    }
                });
            }

            @Override
            public void onGameStateFalse() {
                gameItem.setVisible(false);
            }

            @Override
            public void onGameStateCompleted() {

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crypto_exchange, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Handles the notifications item when it is selected through the standard menu path; other
        // items go to the base class.
        if (id != R.id.action_notifications) {
            return super.onOptionsItemSelected(item);
        }
        navigateToNotifications();
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested here so onCreateOptionsMenu runs after the view, and therefore tabLayout,
        // exists.
        setHasOptionsMenu(true);
        setupView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must balance the registration in onResume; dispose stops the delayed count stream so it
        // cannot update the badge while paused.
        unregisterUnreadCountReceiver();
        if (unreadCountDisposable != null) {
            unreadCountDisposable.dispose();
        }
        isVisibleToUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
        registerUnreadCountReceiver();
        // Pulls a fresh count on every resume, in addition to broadcasts received while resumed.
        getUnreadNotificationCount();
    }

    @Override
    protected void resolveDependencies() {
        // Builds a subcomponent bound to this fragment and injects presenter, which stays null
        // until this has run.
        getDataComponent().plus(new CryptoExchangeModule(this)).inject(this);
    }

    @Override
    public View.OnClickListener getFabButtonAction() {
        return null;
    }

    @Override
    public int getFabButtonIcon() {
        return 0;
    }

    private void navigateToNotifications(){
        // Starts an activity by implicit action, tagging the request with the crypto exchange
        // subtitle and type so the receiving screen can filter.
        Intent notificationIntent = new Intent(notificationIntentAction);
        notificationIntent.putExtra(EXTRA_SUBTITLE, this.getString(R.string.demo_crypto_exchange));
        notificationIntent.putExtra(EXTRA_NOTIFICATION_TYPE, CRYPTO_EXCHANGE);
        startActivity(notificationIntent);
    }

    private void registerUnreadCountReceiver() {
        IntentFilter unreadNotificationsIntent = new IntentFilter();
        unreadNotificationsIntent.addAction("com.welvevan.ACTION_CRYPTO_UNREAD_COUNT");
        requireActivity().registerReceiver(unreadCountReceiver, unreadNotificationsIntent);
    }

    private void unregisterUnreadCountReceiver() {
        requireActivity().unregisterReceiver(unreadCountReceiver);
    }

    /**
     * Each call replaces the previous subscription, and onPause disposes it. showUnreadCount
     * tolerates a null txtCounter. The 1000 ms delay gives the count time to settle before it is
     * shown.
     */
    @SuppressLint("CheckResult")
    public void getUnreadNotificationCount() {
        if (unreadCountDisposable != null) {
            unreadCountDisposable.dispose();
        }
        unreadCountDisposable = AppSession.getInstance()
                .getCryptoExchangeUnreadCountEvents()
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnreadCount, error -> {
                    // errors are ignored
                });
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
    public GameStatePresenter getPresenter() {
        return presenter;
    }

    public void openGameDialog() {
        if(isVisibleToUser){
            GameDialogFragment gameDialogFragment = GameDialogFragment.Companion.newInstance();
            gameDialogFragment.show(getChildFragmentManager(), "GameDialog");
        }
    }

    public void setupView() {
        // Both children are created once per setupView call and reused on every tab switch, so
        // each tab keeps the same fragment instance.
        Fragment cryptocurrenciesFragment = new CryptocurrenciesFragment();
        Fragment portfolioFragment = new PortfolioFragment();

        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shows the cryptocurrencies list first, matching tab 0, without waiting for a tab
        // selection.
        transaction.replace(R.id.fragment_container_crypto, cryptocurrenciesFragment);
        transaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    AnalyticsEvents.switchCryptoTabEvent(AnalyticsEvents.TAB_CRYPTO);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container_crypto, cryptocurrenciesFragment);
                    transaction.commit();
                } else {
                    AnalyticsEvents.switchCryptoTabEvent(AnalyticsEvents.TAB_PORTFOLIO);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container_crypto, portfolioFragment);
                    transaction.commit();
                }
                // Re-subscribes on every tab change, replacing the earlier subscription via
                // getUnreadNotificationCount.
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

    /**
     * For example, 3 shows "3" and makes the counter visible, while 0 sets "0" and hides it.
     */
    public void showUnreadCount(int unreadCount) {
        if (txtCounter != null) {
            txtCounter.setText(String.valueOf(unreadCount));
            txtCounter.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
