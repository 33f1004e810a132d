/*
 * Hosts a two-page investment screen made of a ViewPager2 with a tab strip, plus an optional promo
 * banner image. Once the view exists, setupView attaches an InvestmentPagerAdapter, labels the
 * tabs through a TabLayoutMediator and reports each page switch to analytics. The PromoView
 * callback initAsarUmePromo shows or hides the banner based on the response, loads its image with
 * Glide, and makes a tap notify the presenter, log an event and open the banner's action URL in
 * another app. The presenter is handed to the base class through getPresenter, and
 * presenter.onDestroy is called from both onPause and onDestroy.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvevan.R;
import com.welvevan.di.modules.InvestmentModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.presentation.adapters.InvestmentPagerAdapter;
import com.welvevan.presentation.components.images.ImageUrl;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.PromoPresenter;

import views.PromoView;

public class InvestmentFragment extends BaseListFragment implements PromoView {

    InvestmentPagerAdapter mSectionsPagerAdapter;

    @BindView(R.id.asarume_promo)
    ImageView asarUme;

    @BindView(R.id.container)
    ViewPager2 mViewPager;
    @BindView(R.id.tab)
    TabLayout tabLayout;

    PromoPresenter presenter;

    @Override
    public void initAsarUmePromo(final BannerResponse banner) {

        // Visibility depends only on isEnabled; the image load and click listener below are still
        // set up when the banner is hidden.
        asarUme.setVisibility(banner.isEnabled() ? View.VISIBLE : View.GONE);

        // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk cache,
        // and the fade-in animation plays when the image is shown.
        Glide.with(getContext())
                .load(new ImageUrl(banner.getImageUrl()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .into(asarUme);

        // The lambda captures this banner, so a later initAsarUmePromo call replaces the listener
        // with one for the new banner's action URL.
        asarUme.setOnClickListener(view -> {
            presenter.onPromoClicked();

            AnalyticsEvents.promoAsarUmeOpenEvents();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // An ACTION_VIEW intent that carries only a data URI lets the system choose any app
            // that handles that URI; startActivity throws ActivityNotFoundException if no app
            // does.
            intent.setData(Uri.parse(banner.getActionUrl()));
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_investment,
                container,
                false);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.onDestroy();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();
    }

    @Override
    protected void resolveDependencies() {
        // Builds a subcomponent from the shared data component, using an InvestmentModule that
        // wraps this fragment as the view, and injects this fragment's fields.
        getDataComponent()
                .plus(new InvestmentModule(this))
                .inject(this);
    }

    /**
     * Dereferences mViewPager and tabLayout, so it must run only after those fields are set;
     * onViewCreated calls it after super.onViewCreated.
     */
    public void setupView() {
        mSectionsPagerAdapter = new InvestmentPagerAdapter(this);

        mViewPager.setAdapter(mSectionsPagerAdapter);

        // The mediator creates one tab per adapter page; position 0 is labelled DEMO and every
        // other position PRO, so a third page would also read PRO.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout,
                mViewPager,
                (tab, position) -> {

                    if (position == 0) {
                        tab.setText("DEMO");
                    } else {
                        tab.setText("PRO");
                    }
                });
        // attach must come after setAdapter, because the mediator reads the adapter to build the
        // tabs and throws IllegalStateException if ViewPager2 has none yet.
        tabLayoutMediator.attach();

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Uses the same split as the tab labels: position 0 logs the DEMO switch event,
                // and any other position logs the PRO one.
                if(position == 0) {
                    AnalyticsEvents.cryptoExchangeSwitch(AnalyticsEvents.CRYPTO_EXCHANGE_SWITCH_DEMO);
                } else {
                    AnalyticsEvents.cryptoExchangeSwitch(AnalyticsEvents.CRYPTO_EXCHANGE_SWITCH_PRO);
                }
            }
        });
    }

    /**
     * This screen has no floating action button, so the action is null and the icon value is 0.
     */
    @Nullable
    @Override
    public View.OnClickListener getFabButtonAction() {
        return null;
    }

    @Override
    public int getFabButtonIcon() {
        return 0;
    }

    @Override
    public PromoPresenter getPresenter() {
        return presenter;
    }
}
