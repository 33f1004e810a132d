/*
 * Fixes the page positions that both main-screen pagers share and requires each subclass to expose
 * the fragment currently registered at a position.
 */
package com.welvevan.presentation.adapters.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvevan.presentation.fragments.common.BaseListFragment;

public abstract class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Values overlap: 2 names calls or finance, 3 names stock exchange or profile, and 4 names
     * crypto exchange or investment.
     */
    public static final int PAGE_INDEX_USERS = 0;
    public static final int PAGE_INDEX_CONVERSATIONS = 1;
    public static final int PAGE_INDEX_CALLS = 2;
    public static final int PAGE_INDEX_FINANCE = 2;
    public static final int PAGE_INDEX_STOCK_EXCHANGE = 3;
    public static final int PAGE_INDEX_CRYPTO_EXCHANGE = 4;
    public static int PAGE_INDEX_PROFILE = 3;
    public static int PAGE_INDEX_INVESTMENT = 4;

    public SectionsPagerAdapter(FragmentManager fm) {
        // The 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        super(fm, 1);
    }

    public abstract BaseListFragment getRegisteredFragment(int position);
}
