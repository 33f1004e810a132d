/*
 * Shows four tabs of FAQ items taken from a PortfolioGroups object, each backed by a
 * QuestionnaireItemsFragment that the pager adapter creates. The view opens on tab 1 rather than
 * the first tab. Switching to tab 0 or 1 sends an analytics event, while tabs 2 and 3 send none.
 * The session client is handed unchanged to every page.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.domain.AnalyticsEvents;

public class QuestionnaireFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Set only by the two-argument constructor; the other constructors leave it null.
     */
    private PortfolioGroups questionnaire;
    final AppSession client;

    /**
     * The system recreates the fragment through this constructor. Its panel stays hidden until the
     * chat has loaded the questions again and put a new fragment in its place.
     */
    public QuestionnaireFragment() {
        this((AppSession) null);
    }

    public QuestionnaireFragment(AppSession client) {
        this.client = client;
    }

    public static QuestionnaireFragment newInstance(PortfolioGroups questionnaire, AppSession client) {
        return new QuestionnaireFragment(questionnaire, client);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questionnaire, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // kept and restored with it.
        pager.setAdapter(new QuestionnaireFragmentPagerAdapter(getChildFragmentManager(), client, requireContext(), questionnaire));
        tabs.setupWithViewPager(pager);
        // The initial page is selected before the listener is added, so this first selection sends
        // no analytics event.
        pager.setCurrentItem(1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    AnalyticsEvents.supportSwitchTabs(AnalyticsEvents.SWITCH_TABS_TYPI);
                } else if (position == 1) {
                    AnalyticsEvents.supportSwitchTabs(AnalyticsEvents.SWITCH_TABS_TYPIPAY);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public QuestionnaireFragment(PortfolioGroups questionnaire, AppSession client) {
        this.questionnaire = questionnaire;
        this.client = client;
    }

    /**
     * Has four fixed pages: position 1 is TypiPay, 2 crypto, 3 stock, and any other position, in
     * practice 0, is Typi. The last argument turns on the ping-pong item layout only for crypto
     * and stock.
     */
    private static class QuestionnaireFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final Context context;
        private final PortfolioGroups questionnaire;
        final AppSession client;

        public QuestionnaireFragmentPagerAdapter(FragmentManager fm, AppSession client, Context context, PortfolioGroups questionnaire) {
            super(fm, 1);
            this.client = client;
            this.context = context;
            this.questionnaire = questionnaire;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return QuestionnaireItemsFragment.newInstance(questionnaire.getTypiPay(), client, false);
                case 2:
                    return QuestionnaireItemsFragment.newInstance(questionnaire.getCrypto(), client, true);
                case 3:
                    return QuestionnaireItemsFragment.newInstance(questionnaire.getStock(), client, true);
                default:
                    return QuestionnaireItemsFragment.newInstance(questionnaire.getTypi(), client, false);
            }
        }

        @Override
        public int getCount() {
            // This count must match the cases in getItem and getPageTitle; a fifth position would
            // fall into their default branch and repeat Typi.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position mapping as getItem, so each tab's label matches its
            // page.
            switch (position) {
                case 1:
                    return context.getString(R.string.typi_pay);
                case 2:
                    return context.getString(R.string.questionnaire_crypto);
                case 3:
                    return context.getString(R.string.questionnaire_stock);
                default:
                    return context.getString(R.string.typi);
            }
        }
    }
}
