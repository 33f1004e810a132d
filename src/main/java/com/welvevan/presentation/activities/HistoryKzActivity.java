package com.welvevan.presentation.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.R;
import com.welvevan.di.modules.HistoryKzModule;
import com.welvevan.presentation.fragments.BusTicketHistoryFragment;
import com.welvevan.presentation.fragments.TransactionHistoryFragment;
import com.welvevan.presentation.presenters.TypiPayPresenter;

import javax.inject.Inject;

import views.PagesView;

/**
 * KZ history: the wallet's transactions, and with TypiPay enabled a second page with the bus
 * tickets.
 */
public class HistoryKzActivity extends BaseActivity implements PagesView {

    @Inject
    TypiPayPresenter presenter;

    @Override
    public int getContentView() {
        return R.layout.activity_history_kz;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new HistoryKzModule(this))
                .inject(this);
    }

    @Override
    public TypiPayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showPages(boolean twoPages) {
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? TransactionHistoryFragment.newInstance(false) : BusTicketHistoryFragment.newInstance();
            }

            @Override
            public int getCount() {
                return twoPages ? 2 : 1;
            }
        });
    }
}
