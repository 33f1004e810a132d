package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.crypto_exchange.ui.activity.ExchangeActivity;
import com.welvevan.data.models.PromoViewModel;
import com.welvevan.di.modules.DemoInvestmentModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.adapters.PromoPagerAdapter;
import com.welvevan.presentation.components.SquareViewPager;
import com.welvevan.presentation.components.TextViewPlus;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.ExchangePresenter;
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import views.AtaixPromoView;

/**
 * Entry screen with cards for the crypto exchange and Ataix, a promo pager, and balances; the
 * presenter drives the badges, tooltips and promo pages.
 */
public class DemoInvestmentFragment extends BaseListFragment implements AtaixPromoView, ExchangePresenter.CryptoBalanceCallback {
    @Inject
    ExchangePresenter presenter;

    @BindView(R.id.view_crypto_exchange) FrameLayout viewCryptoExchange;
    @BindView(R.id.view_crypto_exchange_badge) TextViewPlus viewCryptoExchangeBadge;
    @BindView(R.id.view_ataix_exchange) FrameLayout ataixExchange;
    @BindView(R.id.view_ataix_exchange_badge) TextViewPlus viewAtaixExchangeBadge;
    @BindView(R.id.slidesPager) SquareViewPager viewPager;
    @BindView(R.id.indicator) CircleIndicator indicator;
    @BindView(R.id.balance_crypto) TextView balanceCrypto;
    @BindView(R.id.balance_ataix) TextView balanceAtaix;
    @BindView(R.id.viewFlipper) ViewFlipper viewFlipper;

    SimpleTooltip cryptoTooltip;
    PromoPagerAdapter adapter;

    public DemoInvestmentFragment() {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so presenter callbacks that touch bound views must not
        // arrive synchronously here.
        presenter.getEntranceNumber();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo_investment, container, false);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The presenter is torn down on every pause and restarted in onResume, so its work runs
        // only while the screen is visible.
        presenter.onDestroy();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Badges and balance are refreshed on every resume, because the user may return from an
        // exchange screen.
        presenter.updateUnreadCount();
        updateBalance();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateBalance();
    }

    @Override
    protected void resolveDependencies() {
        getDataComponent().plus(new DemoInvestmentModule(this)).inject(this);
    }

    @OnClick
    void onAtaixExchangeClicked() {
        AnalyticsEvents.investmentCardClickEvent(AnalyticsEvents.INVESTMENT_CARD_ATAIX);
        startActivity(new Intent(requireContext(), AtaixExchangeActivity.class));
    }

    @OnClick
    void onCryptoExchangeClicked() {
        AnalyticsEvents.investmentCardClickEvent(AnalyticsEvents.INVESTMENT_CARD_CRYPTO_EXCHANGE);
        presenter.onCryptoExchangeClicked();
    }

    @Override
    public ExchangePresenter getPresenter() {
        return presenter;
    }

    // region Ataix Promo

    @Override
    public void updatePromoPage(List<PromoViewModel> promoList) {
        // A new adapter is built when the pager lost its adapter, as after the view is recreated,
        // even if the field is still set; otherwise items are updated in place.
        if (adapter == null || viewPager.getAdapter() == null) {
            adapter = new PromoPagerAdapter(getContext(), viewPager, promoList);

            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);
        } else {
            adapter.updateItems(promoList);
        }
    }

    @Override
    public void swapNextPage() {
        // Advances one page and wraps to 0 after the last. Example: with 3 pages and current 2, 2
        // + 1 >= 3 so the index becomes -1 and page 0 is shown. It needs a non-null adapter and
        // throws if no promo page has arrived yet.
        int nextIndex = viewPager.getCurrentItem();
        if (nextIndex + 1 >= adapter.getCount()) {
            nextIndex = -1;
        }
        viewPager.setCurrentItem(nextIndex + 1, true);
    }

    // endregion

    // region UnreadNotification

    @Override
    public void showCryptoExchangeUnreadCount(Integer unreadCount) {
        // A null count would throw on unboxing.
        if (unreadCount > 0) {
            viewCryptoExchangeBadge.setText(String.valueOf(unreadCount));

            viewCryptoExchangeBadge.setVisibility(View.VISIBLE);
        } else {
            viewCryptoExchangeBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAtaixExchangeUnreadCount(Integer unreadCount) {
        if (unreadCount > 0) {
            viewAtaixExchangeBadge.setText(String.valueOf(unreadCount));

            viewAtaixExchangeBadge.setVisibility(View.VISIBLE);
        } else {
            viewAtaixExchangeBadge.setVisibility(View.GONE);
        }
    }

    // endregion

    // region Tools & Analytics

    @Override
    public void navigateToCryptoExchange() {
        startActivity(new Intent(requireContext(), ExchangeActivity.class));
    }

    @Override
    public void showCryptoExchangeTooltip() {
        // The listeners read the cryptoTooltip field when clicked. The field is shared with the
        // Ataix tooltip, so if both are shown, the later one replaces it and buttons dismiss that
        // one.
        cryptoTooltip = new SimpleTooltip.SimpleTooltipBuilder(getContext())
                .anchorView(viewCryptoExchange)
                .arrowColor(ContextCompat.getColor(getContext(), R.color.white))
                .contentView(R.layout.crypto_exchange_tooltip)
                .setOnPrimaryButtonClickListener((View view) -> {
                    AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DСE_TOOLTIP_GO_DСE);
                    navigateToCryptoExchange();
                    cryptoTooltip.dismiss();
                })
                .setOnSecondaryButtonClickListener((View view) -> {
                    cryptoTooltip.dismiss();
                    AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DСE_TOOLTIP_GO_DСE_OK);
                })
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();
        cryptoTooltip.show();
    }

    @Override
    public void showAtaixExchangeTooltip() {
        cryptoTooltip = new SimpleTooltip.SimpleTooltipBuilder(getContext())
                .anchorView(ataixExchange)
                .arrowColor(ContextCompat.getColor(getContext(), R.color.white))
                .contentView(R.layout.ataix_exchange_tooltip)
                .setOnPrimaryButtonClickListener((View view) -> {
                    AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DСE_TOOLTIP_GO_ATAIX);
                    onAtaixExchangeClicked();
                    cryptoTooltip.dismiss();
                })
                .setOnSecondaryButtonClickListener((View view) -> {
                    cryptoTooltip.dismiss();
                    AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DСE_TOOLTIP_GO_ATAIX_OK);
                })
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();
        cryptoTooltip.show();
    }

    /**
     * Required by the interface; balances come through the callback in updateBalance.
     */
    @Override
    public void onBalanceReceived(Float balance) {
    }

    private void updateBalance(){
        presenter.getCryptoBalance(new ExchangePresenter.CryptoBalanceCallback() {
            @Override
            public void onBalanceReceived(Float balance) {
                String balanceCryptoSet = formatBalanceCrypto(balance);
                balanceCrypto.setText(balanceCryptoSet);
            }
        });
    }

    private String formatBalanceCrypto(Float balanceCryptoSet){
        // Rounded to whole dollars with US grouping. Example: 12345.6 gives "12,346 USD". A null
        // balance would throw on unboxing.
        int balanceCryptoSetInt = Math.round(balanceCryptoSet);
        return NumberFormat.getNumberInstance(Locale.US).format(balanceCryptoSetInt) + " USD";
    }

    @Override
    public void showAtaixBalance(String balance){
        balanceAtaix.setVisibility(View.VISIBLE);
        balance = balance + " USDT";
        balanceAtaix.setText(balance);
        // Flipping starts before the animations and interval are set, so the first flip may use
        // the earlier settings.
        viewFlipper.startFlipping();
        Animation slide_in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        Animation slide_out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
        viewFlipper.setInAnimation(slide_in);
        viewFlipper.setOutAnimation(slide_out);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.setAutoStart(true);
    }

    @Override
    public void hideAtaixBalance(){
        viewFlipper.stopFlipping();
        balanceAtaix.setVisibility(View.GONE);
    }
}
