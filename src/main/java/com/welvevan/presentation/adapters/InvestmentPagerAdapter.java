/*
 * Supplies the two pages of a ViewPager2 hosted by a Fragment: position 0 is the demo investment
 * page and position 1 the pro investment page.
 */
package com.welvevan.presentation.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvevan.presentation.fragments.BaseFragment;
import com.welvevan.presentation.fragments.DemoInvestmentFragment;
import com.welvevan.presentation.fragments.ProInvestmentFragment;

public class InvestmentPagerAdapter extends FragmentStateAdapter {

    SparseArray<BaseFragment> registeredFragments = new SparseArray<>();

    /**
     * Page fragments are managed through the given fragment's child fragment manager and
     * lifecycle.
     */
    public InvestmentPagerAdapter(Fragment fm) {
        super(fm);
    }

    @Override
    public int getItemCount() {
        // Fixed page count; it must stay in step with the branches in createFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // A fresh page on every call. Any position other than 0 gives the pro page.
        if (position == 0) {
            return new DemoInvestmentFragment();
        }

        return new ProInvestmentFragment();
    }
}
