/*
 * Hosts a two-tab screen that swaps the fragment in fragment_container between the Google Pay and
 * Samsung Pay instruction fragments. onViewReady reads the starting tab from the intent, registers
 * the tab listener through setupView, and then selects that tab, so listener callbacks drive
 * selectTab. The action bar's up arrow is handled as a back press.
 */
package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.modules.GoogleSamsungPayInstructionModule;
import com.welvevan.presentation.presenters.CardRequisitesPresenter;

import views.EnterPinView;

public class GoogleSamsungPayInstructionActivity extends BaseActivity implements EnterPinView {

    /**
     * Intent extra holding the starting tab index; 0 loads Google Pay and any other index loads
     * Samsung Pay.
     */
    public static final String EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB";

    @BindView(R.id.tab)
    TabLayout tabLayout;

    CardRequisitesPresenter presenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Without an action bar neither the up arrow nor the title is set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.link_to);
        }
        // Falls back to 0 when the extra is absent.
        int selectedTab = intent.getIntExtra(EXTRA_SELECTED_TAB, 0);
        // The listener must be added before the tab is selected below, or a non-zero starting tab
        // would never load its fragment.
        setupView();
        tabLayout.selectTab(tabLayout.getTabAt(selectedTab));
        // the first tab is already selected, so the listener does not fire for it
        if (selectedTab == 0) {
            selectTab(0);
        }
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getDataComponent().plus(new GoogleSamsungPayInstructionModule(this)).inject(this);
    }

    public void selectTab(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Example: position 1 replaces the container with the Samsung Pay fragment; each call
        // creates a new fragment instead of reusing the old one.
        if (pos == 0) {
            transaction.replace(R.id.fragment_container, new GooglePayInstructionActivity());
        } else {
            transaction.replace(R.id.fragment_container, new SamsungPayInstructionActivity());
        }

        // commit is asynchronous, so the new fragment appears only after the pending transaction
        // runs.
        transaction.commit();
    }

    public void setupView() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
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
    public int getContentView() {
        return R.layout.activity_google_samsung_pay_instruction;
    }

    @Override
    public void showEnterPin() {

    }
}
