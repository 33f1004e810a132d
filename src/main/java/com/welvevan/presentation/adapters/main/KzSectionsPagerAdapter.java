/*
 * Builds a five-tab pager whose pages are contacts, chats, finance, stock exchange and demo
 * investment. It reuses the shared index constants, and some of their values overlap with the
 * default layout's: finance takes slot 2 and investment takes slot 4. Construction creates each
 * fragment once and seeds a position-keyed SparseArray. instantiateItem and destroyItem then track
 * which fragment is live in each slot, getRegisteredFragment exposes that, and getItem and
 * getPageTitle switch on the same constants.
 */
package com.welvevan.presentation.adapters.main;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.welvevan.R;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.fragments.DemoInvestmentFragment;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.StockExchangeFragment;
import com.welvevan.presentation.fragments.UserListFragment;
import com.welvevan.presentation.fragments.common.BaseListFragment;

public class KzSectionsPagerAdapter extends SectionsPagerAdapter {

    private final UserListFragment userListFragment;
    private final ConversationListFragment conversationListFragment;
    private final FinanceKzFragment financeFragment;
    private final DemoInvestmentFragment investmentFragment;
    private final StockExchangeFragment stockExchangeFragment;
    private final Context context;
    /**
     * Seeded with keys 0 to 4, one fragment each, because the five constants used in the
     * constructor have distinct values.
     */
    SparseArray<BaseListFragment> registeredFragments = new SparseArray<>();
    private static final int count = 5;

    public KzSectionsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        userListFragment = new UserListFragment();
        conversationListFragment = new ConversationListFragment();
        financeFragment = new FinanceKzFragment();
        investmentFragment = new DemoInvestmentFragment();
        stockExchangeFragment = new StockExchangeFragment();

        registeredFragments.put(PAGE_INDEX_USERS, userListFragment);
        registeredFragments.put(PAGE_INDEX_CONVERSATIONS, conversationListFragment);
        // PAGE_INDEX_FINANCE equals PAGE_INDEX_CALLS (2), so finance occupies the slot where the
        // default adapter shows calls.
        registeredFragments.put(PAGE_INDEX_FINANCE, financeFragment);
        registeredFragments.put(PAGE_INDEX_STOCK_EXCHANGE, stockExchangeFragment);
        registeredFragments.put(PAGE_INDEX_INVESTMENT, investmentFragment);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseListFragment fragment = (BaseListFragment) super.instantiateItem(container, position);
        // Records the fragment actually attached at this slot. After a configuration change this
        // may be a restored instance rather than the field created in the constructor.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the key before the superclass detaches the page means a page the pager has let
        // go is reported as null, not as a stale reference.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public BaseListFragment getItem(int position) {
        if (position == PAGE_INDEX_USERS) {
            return userListFragment;
        }
        if (position == PAGE_INDEX_CONVERSATIONS) {
            return conversationListFragment;
        }
        if (position == PAGE_INDEX_FINANCE) {
            return financeFragment;
        }
        if (position == PAGE_INDEX_STOCK_EXCHANGE) {
            return stockExchangeFragment;
        }
        if (position == PAGE_INDEX_INVESTMENT) {
            return investmentFragment;
        }
        // Only positions outside 0 to 4 get here.
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == PAGE_INDEX_USERS) {
            return context.getString(R.string.tab_title_contacts);
        }
        if (position == PAGE_INDEX_CONVERSATIONS) {
            return context.getString(R.string.tab_title_chats);
        }
        if (position == PAGE_INDEX_FINANCE) {
            return context.getString(R.string.tab_title_finance);
        }
        if (position == PAGE_INDEX_STOCK_EXCHANGE) {
            return context.getString(R.string.stock);
        }
        if (position == PAGE_INDEX_CRYPTO_EXCHANGE) {
            return context.getString(R.string.crypto);
        }
        return null;
    }

    @Override
    public BaseListFragment getRegisteredFragment(int position) {
        // Null when destroyItem has cleared the slot and it has not been instantiated again.
        return registeredFragments.get(position);
    }
}
